/*
 * Abstract base for a settlement-bill list item binding: it exposes the four text views its
 * subclass hands to it and holds the order and controller values that subclass binds.
 */
package com.bellebex.youyifws.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellebex.youyifws.common.bean.AppCkSettOrderList;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.SettlementBillController;

public abstract class ItemMyBillBinding extends ViewDataBinding {

    @NonNull
    public final TextView monthLabel;
    @NonNull
    public final TextView invoiceView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView actionView;

    /**
     * The views arrive already located; the subclass passes them from its binding array in this
     * parameter order.
     */
    protected ItemMyBillBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView monthLabel, TextView invoiceView, TextView amountView, TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.monthLabel = monthLabel;
        this.invoiceView = invoiceView;
        this.amountView = amountView;
        this.actionView = actionView;
    }

    /**
     * ItemMyBillBindingImpl implements this by storing the controller for use when the action view
     * is clicked.
     */
    public abstract void setHandler(@Nullable SettlementBillController handler);

    @Bindable
    protected SettlementBillController handler;

    @Bindable
    protected AppCkSettOrderList order;
}
