/*
 * Declares the header views of the merchant detail block, namely name, time, amount and a
 * RecyclerView, and the HsyMerchantTransStat that a subclass binds to the text views.
 */
package com.bellebex.youyifws.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.common.bean.HsyMerchantTransStat;

/**
 * Base binding of the merchant header of the transaction-detail screen
 * (block_top_merchant_detail): name, registration time, total amount and the terminal numbers.
 */
public abstract class BlockTopMerchantDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView timeView;

    @Bindable
    protected HsyMerchantTransStat merchant;

    /**
     * The RecyclerView is only stored; the binding sets no data on it.
     */
    protected BlockTopMerchantDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                            TextView amountView, TextView nameView, RecyclerView recyclerView,
                                            TextView timeView) {
        super(bindingComponent, root, localFieldCount);
        this.amountView = amountView;
        this.nameView = nameView;
        this.recyclerView = recyclerView;
        this.timeView = timeView;
    }

    /**
     * Setting null makes the implementation clear the three text views on the next pass.
     */
    public abstract void setMerchant(@Nullable HsyMerchantTransStat merchant);
}
