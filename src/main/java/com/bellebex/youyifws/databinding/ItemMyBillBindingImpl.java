/*
 * Binds one settlement bill row: a bill month label, the amount with a currency prefix, an audit
 * status text whose visibility follows the invoice commit status, and an action view styled
 * through TextBindings. setOrder sets dirty bit 0x1, setHandler bit 0x2 and invalidateAll bit 0x4;
 * executeBindings redraws the texts for 0x1 or 0x4 and attaches the single click listener only for
 * 0x4. A click hands the current order to the controller's onBillItemClick, so the controller is
 * read at click time and setting it updates no view.
 */
package com.bellebex.youyifws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.listener.ClickListener;
import com.bellebex.youyifws.common.bean.AppCkSettOrderList;
import com.bellebex.youyifws.common.toolutil.TextBindings;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.SettlementBillController;

public class ItemMyBillBindingImpl extends ItemMyBillBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;
    // values
    @Nullable
    private final View.OnClickListener mCallback;

    public ItemMyBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root RelativeLayout in slot 0 and the four text views in slots 1 to 4,
        // all found by tag since no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes monthLabel, 4 invoiceView, 2 amountView and 1 actionView, following the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.monthLabel.setTag(null);
        this.invoiceView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Starting with only the 0x4 bit means the first pass both fills the texts and attaches
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Variable id 2 is the order and 1 the controller; any other id is rejected with false.
        if (2 == variableId) {
            setOrder((AppCkSettOrderList) variable);
        }
        else if (1 == variableId) {
            setHandler((SettlementBillController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(@Nullable AppCkSettOrderList Order) {
        this.order = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable SettlementBillController handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x2 falls outside both masks tested in executeBindings, so a new controller
            // causes no redraw; onItemClick picks it up on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppCkSettOrderList order = this.order;
        SettlementBillController handler = this.handler;
        int auditStatusVisible = 0;
        java.lang.String amountText = null;
        int invoiceStatus = 0;
        int status = 0;
        java.lang.String amount = null;
        int auditStatus = 0;
        java.lang.String monthText = null;
        CharSequence monthPart = null;
        java.lang.String billMonth = null;
        java.lang.String auditRes = null;

        // Mask 0x5 covers an order change or a full rebind. With a null order the amount reads as
        // the text null after the currency prefix, and every status is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (order != null) {
                // read order.settAmount
                amount = order.getSettAmount();
                // read order.checkStatus
                auditStatus = order.getCheckStatus();
                // read order.billTime
                billMonth = order.getBillTime();
                // read order.invoiceCommitStatus
                invoiceStatus = order.getInvoiceCommitStatus();
                // read order.settStatus
                status = order.getSettStatus();
            }
            // read @string/rmb + amount
            amountText = amountView.getResources().getString(R.string.rmb)+amount;
            // read TextBindings.getMonthPart(billMonth)
            monthPart = TextBindings.getMonthPart(billMonth);
            // read TextBindings.toVisibility(invoiceStatus)
            auditStatusVisible = TextBindings.toVisibility(invoiceStatus);
            // read TextBindings.getAuditStatusText(auditStatus, status)
            auditRes = TextBindings.getAuditStatusText(auditStatus, status);
            // read (monthPart) + (@string/month_should_open_bill)
            monthText = monthPart + monthLabel.getResources().getString(R.string.month_should_open_bill);
        }
        // invoiceView gets its audit text and a visibility computed from the invoice commit
        // status, so the text may be set on a hidden view; bindBillText receives actionView itself
        // with the settlement status and the whole order.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.monthLabel, monthText);
            TextViewBindingAdapter.setText(this.invoiceView, auditRes);
            this.invoiceView.setVisibility(auditStatusVisible);
            TextViewBindingAdapter.setText(this.amountView, amountText);
            // read TextBindings.bindBillText(status, order)
            TextBindings.bindBillText(actionView , status, order);

        }
        // The listener is attached once per full rebind; later order changes need no new listener
        // because the click reads the fields at that moment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionView.setOnClickListener(mCallback);
        }

    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {

        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.onBillItemClick(order)
        AppCkSettOrderList handlerOrder = null;
        // handler
        SettlementBillController handler = this.handler;
        // order
        AppCkSettOrderList order = this.order;

        // sourceId is not checked because only one listener, id 1, points here. With no controller
        // the click is dropped; otherwise the order current at click time, possibly null, is
        // passed on.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handlerOrder = order;

            handler.onBillItemClick(handlerOrder);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }


}
