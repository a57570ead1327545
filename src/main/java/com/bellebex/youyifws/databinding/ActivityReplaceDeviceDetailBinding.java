/*
 * Declares the four text views of the replacement detail screen and the ReplaceDeviceRecord they
 * show; a subclass supplies the views and fills them when the record is set.
 */
package com.bellebex.youyifws.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellebex.youyifws.common.bean.ReplaceDeviceRecord;

/**
 * Base binding of the device-replacement detail screen (activity_replace_device_detail).
 */
public abstract class ActivityReplaceDeviceDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView bodyNoView;
    @NonNull
    public final TextView reasonView;
    @NonNull
    public final TextView terminalNoView;
    @NonNull
    public final TextView timeView;

    @Bindable
    protected ReplaceDeviceRecord record;

    /**
     * Views arrive already resolved from the inflated layout, so the fields are final and set
     * once.
     */
    protected ActivityReplaceDeviceDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                 TextView bodyNoView, TextView reasonView, TextView terminalNoView,
                                                 TextView timeView) {
        super(bindingComponent, root, localFieldCount);
        this.bodyNoView = bodyNoView;
        this.reasonView = reasonView;
        this.terminalNoView = terminalNoView;
        this.timeView = timeView;
    }

    /**
     * Implementations store the record and schedule a rebind.
     */
    public abstract void setRecord(@Nullable ReplaceDeviceRecord record);
}
