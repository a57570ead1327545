/*
 * Holds one dirty mask: setMerchant sets 0x1, invalidateAll sets 0x2, and executeBindings clears
 * it under a lock before writing the merchant name, a labelled registration time and a grouped
 * total amount. The RecyclerView slot is mapped but never written.
 */
package com.bellebex.youyifws.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.HsyMerchantTransStat;
import com.bellebex.youyifws.common.toolutil.StringUtils;

/**
 * Binding of the merchant header: dirty bit 0x1 = merchant, 0x2 = rebind everything.
 */
public class BlockTopMerchantDetailBindingImpl extends BlockTopMerchantDetailBinding {

    /**
     * -1 means dirty until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;

    public BlockTopMerchantDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private BlockTopMerchantDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 1 name, 2 time, 3 amount, 4 recycler.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1],
                (RecyclerView) bindings[4], (TextView) bindings[2]);
        // Only the three bound text views get their lookup tags cleared.
        this.amountView.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setMerchant((HsyMerchantTransStat) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMerchant(@Nullable HsyMerchantTransStat merchant) {
        this.merchant = merchant;
        synchronized (this) {
            // OR keeps any pending 0x2 bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and clear happen in one lock; a set during binding starts another pass.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        String name = null;
        String time = null;
        String amount = null;
        // With no merchant, all three values stay null and the views are emptied rather than left
        // stale.
        if (merchant != null) {
            name = merchant.getMerchName();
            // The register_time_colon string is placed before the raw time value.
            time = timeView.getResources().getString(R.string.register_time_colon) + merchant.getRegisterTime();
            // formatMoney rounds to two places with grouping, e.g. 1234.5 becomes "1,234.50";
            // unparseable values show "0.00".
            amount = StringUtils.formatMoney(merchant.getTotalTransAmount());
        }
        TextViewBindingAdapter.setText(nameView, name);
        TextViewBindingAdapter.setText(timeView, time);
        TextViewBindingAdapter.setText(amountView, amount);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
