/*
 * Abstract binding for one store row of a sticker application. It exposes text views for the
 * status, the store name and the success, total and waiting counts, and keeps a bindable NfcStore
 * and ApplyDetailController. Only setController is declared here, so assigning the store is left
 * to the concrete subclass.
 */
package com.bellebex.youyifws.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellebex.youyifws.common.bean.NfcStore;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.ApplyDetailController;

/**
 * Base binding of one store row of a sticker application (item_touch_wait_handle_store); the
 * views are passed in the Impl's cast order.
 */
public abstract class ItemTouchWaitHandleStoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView storeNameView;
    @NonNull
    public final TextView successNumView;
    @NonNull
    public final TextView totalNumView;
    @NonNull
    public final TextView waitNumView;

    @Bindable
    protected NfcStore store;
    @Bindable
    protected ApplyDetailController controller;

    /**
     * localFieldCount is handed unchanged to ViewDataBinding. The five views must arrive in
     * exactly this order: they share the TextView type, so a mix-up is not caught when compiling
     * and only shows as wrong text at run time.
     */
    protected ItemTouchWaitHandleStoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                              TextView statusView, TextView storeNameView, TextView successNumView,
                                              TextView totalNumView, TextView waitNumView) {
        super(bindingComponent, root, localFieldCount);
        this.statusView = statusView;
        this.storeNameView = storeNameView;
        this.successNumView = successNumView;
        this.totalNumView = totalNumView;
        this.waitNumView = waitNumView;
    }

    public abstract void setController(@Nullable ApplyDetailController controller);
}
