/*
 * Shows one ReplaceDeviceRecord: the realName, the terminalNo, the bingTime, a device use status
 * text and a handling status text colored by its value. setRecord sets dirty bit 0x1 and
 * invalidateAll bit 0x2, and executeBindings rebuilds every view when either bit is set. Most
 * views are written through TextBindings helpers that take the view itself, while the handling
 * status text and color are set directly.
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
import com.bellebex.youyifws.common.bean.ReplaceDeviceRecord;
import com.bellebex.youyifws.common.toolutil.TextBindings;

public class ItemReplaceDeviceRecordBindingImpl extends ItemReplaceDeviceRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone, so mapBindings locates all six views by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ItemReplaceDeviceRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReplaceDeviceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 hold the five text views passed to the base class, and slot 0 is the root
        // layout kept here.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
        );
        this.useStatusView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.serialView.setTag(null);
        this.handleStatusView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // The initial 0x2 bit satisfies the 0x3 mask, so the first pass sets every text and the
        // handling color before any record exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 2, the record, is accepted; other ids return false.
        if (2 == variableId) {
            setRecord((ReplaceDeviceRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(@Nullable ReplaceDeviceRecord record) {
        this.record = record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are taken and cleared together under the lock so a setRecord during this pass
            // triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplaceDeviceRecord record = this.record;
        java.lang.String realName = null;
        java.lang.String bingTime = null;
        java.lang.String terminalNo = null;
        int handleStatus = 0;
        int deviceStatus = 0;
        java.lang.String deviceStatusText = null;
        java.lang.String handleText = null;
        int handleColor = 0;
        boolean pass = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record every string is null and both statuses are 0, so the handling
            // text comes from status 0 and is drawn in red_light.
            if (record != null) {
                // read record.realName
                realName = record.getRealName();
                // read record.bingTime
                bingTime = record.getBingTime();
                // read record.terminalNo
                terminalNo = record.getTerminalNo();
                // read record.handleStatus
                handleStatus = record.getHandleStatus();
                // read record.terminalUseStatus
                deviceStatus = record.getTerminalUseStatus();
            }
            // read TextBindings.getProcessStatusText(handleStatus)
            handleText = TextBindings.getProcessStatusText(handleStatus);
            // handle status 1 is shown in the regular text color
            pass = handleStatus == 1;
            // read TextBindings.getDeviceStatusText(deviceStatus)
            deviceStatusText = TextBindings.getDeviceStatusText(deviceStatus);
            if ((dirtyFlags & 0x3L) != 0) {
                if(pass) {
                    dirtyFlags |= 0x8L;
                }else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Handling status 1 picks c_666666, while 0, 2 or any other value picks red_light; the
            // color is resolved from resources against handleStatusView.
            handleColor = pass ? getColorFromResource(handleStatusView, R.color.c_666666) : getColorFromResource(handleStatusView, R.color.red_light);
        }
        // The handling color is applied after its text on the same view; the other four views are
        // handed to TextBindings along with their raw strings.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindings.bindRecordBindStatus(this.useStatusView, deviceStatusText);
            TextBindings.bindRecordName(this.nameView, realName);
            TextBindings.bindRecordSerial(this.serialView, terminalNo);
            TextViewBindingAdapter.setText(this.handleStatusView, handleText);
            this.handleStatusView.setTextColor(handleColor);
            TextBindings.bindRecordTime(this.timeView, bingTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields are watched.
        return false;
    }

}
