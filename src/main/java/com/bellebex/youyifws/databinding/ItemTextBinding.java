/*
 * Abstract binding for a single-text item: it keeps the TextView taken from the inflated layout
 * and the bindable SingleText variable. A subclass copies that variable's text into the view when
 * it rebinds.
 */
package com.bellebex.youyifws.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellebex.youyifws.common.bean.SingleText;

public abstract class ItemTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView textView;
    // variables
    @Bindable
    protected SingleText singleText;

    protected ItemTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
