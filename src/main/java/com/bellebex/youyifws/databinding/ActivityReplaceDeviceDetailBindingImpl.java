/*
 * setRecord marks bit 0x1 and requests a rebind; executeBindings later reads and clears the flags
 * under a lock and copies the record's terminal number, body number, apply time and reason into
 * the four views. invalidateAll sets 0x2 to force a full pass.
 */
package com.bellebex.youyifws.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellebex.youyifws.common.bean.ReplaceDeviceRecord;

/**
 * Binding of the device-replacement detail: dirty bit 0x1 = record, 0x2 = rebind everything.
 */
public class ActivityReplaceDeviceDetailBindingImpl extends ActivityReplaceDeviceDetailBinding {

    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public ActivityReplaceDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivityReplaceDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout: 1 terminal number, 2 body number, 3 time, 4 reason.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[1], (TextView) bindings[3]);
        // Clears the tags that mapBindings used to find the views.
        this.bodyNoView.setTag(null);
        this.reasonView.setTag(null);
        this.terminalNoView.setTag(null);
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
        // Variable id 1 is the only one handled; any other id returns false.
        if (1 == variableId) {
            setRecord((ReplaceDeviceRecord) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRecord(@Nullable ReplaceDeviceRecord record) {
        this.record = record;
        synchronized (this) {
            // OR keeps any pending 0x2 full rebind.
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
            // Clearing inside the lock means a set during binding raises a new bit and another
            // pass.
            this.dirtyFlags = 0;
        }
        // A null record leaves whatever text the views already show.
        if ((dirtyFlags & 0x3L) == 0 || record == null) {
            return;
        }
        TextViewBindingAdapter.setText(terminalNoView, record.getTerminalNo());
        TextViewBindingAdapter.setText(bodyNoView, record.getBodyNo());
        TextViewBindingAdapter.setText(timeView, record.getApplyTime());
        TextViewBindingAdapter.setText(reasonView, record.getApplyReason());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
