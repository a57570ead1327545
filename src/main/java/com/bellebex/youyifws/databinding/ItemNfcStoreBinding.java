/*
 * Abstract base for a store list item binding, exposing the divider view and holding the bindable
 * store value its subclass reads.
 */
package com.bellebex.youyifws.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellebex.youyifws.common.bean.NfcStore;

public abstract class ItemNfcStoreBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    /**
     * divider arrives already located by the subclass from its binding array.
     */
    protected ItemNfcStoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
    }

    @Bindable
    protected NfcStore store;
}
