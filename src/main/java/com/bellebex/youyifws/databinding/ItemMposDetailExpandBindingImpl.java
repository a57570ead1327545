/*
 * Binds an MposOrderDetailExpand to six text rows: pay method, amount, order number, creation
 * time, deal time and status, each shown as a string-resource label followed by a value. setDetail
 * marks bit 0x1 and invalidateAll sets bit 0x2; executeBindings snapshots and clears the flags,
 * and either bit causes all six texts to be rebuilt and set together. No view is found by id
 * alone, so all seven slots of the binding array come from tagged views.
 */
package com.bellebex.youyifws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.MposOrderDetailExpand;
import com.bellebex.youyifws.common.toolutil.TextBindings;

import java.math.BigDecimal;

public class ItemMposDetailExpandBindingImpl extends ItemMposDetailExpandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView payMethodView;
    @NonNull
    private final TextView payAmountView;
    @NonNull
    private final TextView orderNoView;
    @NonNull
    private final TextView createTimeView;
    @NonNull
    private final TextView dealTimeView;
    @NonNull
    private final TextView statusView;
    // variables
    private long mDirtyFlags = -1L;

    public ItemMposDetailExpandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout and slots 1 to 6 are the text views, in the order the
        // private constructor assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMposDetailExpandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag is cleared right after its view is captured, so the binding markers are gone
        // once construction ends.
        this.rootLayout.setTag(null);
        this.payMethodView = (TextView) bindings[1];
        this.payMethodView.setTag(null);
        this.payAmountView = (TextView) bindings[2];
        this.payAmountView.setTag(null);
        this.orderNoView = (TextView) bindings[3];
        this.orderNoView.setTag(null);
        this.createTimeView = (TextView) bindings[4];
        this.createTimeView.setTag(null);
        this.dealTimeView = (TextView) bindings[5];
        this.dealTimeView.setTag(null);
        this.statusView = (TextView) bindings[6];
        this.statusView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass shows the labels even before a detail is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone matches the 0x3 mask, so a full invalidation rebuilds every text just as a
            // detail change does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false without touching the dirty
        // bits.
        if (2 == variableId) {
            setDetail((MposOrderDetailExpand) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetail(@Nullable MposOrderDetailExpand detail) {
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock so a setDetail arriving mid-pass schedules
        // its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MposOrderDetailExpand detail = this.detail;
        BigDecimal payAmount = null;
        int status = 0;
        java.lang.String payOrderNo = null;
        java.lang.String createTime = null;
        java.lang.String channel = null;
        java.lang.String updateTime = null;
        java.lang.String payAmountString = null;
        java.lang.String statusText = null;
        java.lang.String channelText = null;
        java.lang.String orderNoText = null;
        java.lang.String createTimeText = null;
        java.lang.String dealTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null detail leaves every value at its default: null strings, a null amount and
            // status 0, which is still passed to the status text lookup.
            if (detail != null) {
                // read detail.payAmount
                payAmount = detail.getPayAmount();
                // read detail.payStatus
                status = detail.getPayStatus();
                // read detail.payOrderNo
                payOrderNo = detail.getPayOrderNo();
                // read detail.createTime
                createTime = detail.getCreateTime();
                // read detail.payMethod
                channel = detail.getPayMethod();
                // read detail.updateTime
                updateTime = detail.getUpdateTime();
            }
            // BigDecimal.toString keeps the scale, so an amount of 12.50 shows as 12.50 rather
            // than 12.5; a null amount stays null and is later appended as the text null.
            if (payAmount != null) {
                payAmountString = payAmount.toString();
            }
            // read TextBindings.getPayStatusText(status)
            statusText = TextBindings.getPayStatusText(status);
            // read @string/order_no_colon + payOrderNo
            orderNoText = orderNoView.getResources().getString(R.string.order_no_colon) + payOrderNo;
            // read @string/create_time_colon + createTime
            createTimeText = createTimeView.getResources().getString(R.string.create_time_colon) + createTime;
            // read TextBindings.getPayChannelName(channel)
            channelText = TextBindings.getPayChannelName(channel);
            // read @string/deal_time_colon + updateTime
            dealTimeText = this.dealTimeView.getResources().getString(R.string.deal_time_colon) + updateTime;
            // read @string/pay_amount_colon + payAmountString
            payAmountString = payAmountView.getResources().getString(R.string.pay_amount_colon)+payAmountString;
            // read @string/order_status_colon + statusText
            statusText = statusView.getResources().getString(R.string.order_status_colon) +statusText;
            // read @string/pay_method_colon + channelText
            channelText = payMethodView.getResources().getString(R.string.pay_method_colon)+ channelText;
        }
        // The texts set here are the ones just built with their labels applied; payAmountString,
        // statusText and channelText each held the raw value first and were then overwritten with
        // the labelled text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.payMethodView, channelText);
            TextViewBindingAdapter.setText(this.payAmountView, payAmountString);
            TextViewBindingAdapter.setText(this.orderNoView, orderNoText);
            TextViewBindingAdapter.setText(this.createTimeView, createTimeText);
            TextViewBindingAdapter.setText(this.dealTimeView, dealTimeText);
            TextViewBindingAdapter.setText(this.statusView, statusText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields are registered.
        return false;
    }

}
