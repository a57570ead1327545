/*
 * Abstract binding base for an expanded order-detail row; it declares no views of its own and
 * holds only the bindable detail value its subclass reads.
 */
package com.bellebex.youyifws.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellebex.youyifws.common.bean.MposOrderDetailExpand;

public abstract class ItemMposDetailExpandBinding extends ViewDataBinding {

    protected ItemMposDetailExpandBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    protected MposOrderDetailExpand detail;
}
