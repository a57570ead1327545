/*
 * Abstract base for one row of a device-replacement list: it keeps final references to the row's
 * five text views and a bindable ReplaceDeviceRecord field. Filling the record through setRecord
 * is left to a concrete subclass.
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
 * Holds the views of a device-replacement row (merchant, serial number, bind time, device status,
 * handling status) and the ReplaceDeviceRecord bound to them.
 */
public abstract class ItemReplaceDeviceRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView useStatusView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView serialView;

  @NonNull
  public final TextView handleStatusView;

  @NonNull
  public final TextView timeView;

  @Bindable
  protected ReplaceDeviceRecord record;

  /**
   * A subclass must pass the views in this parameter order. All five are TextView, so swapping two
   * of them still compiles but puts values into the wrong views. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemReplaceDeviceRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView useStatusView, TextView nameView, TextView serialView, TextView handleStatusView,
      TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.useStatusView = useStatusView;
    this.nameView = nameView;
    this.serialView = serialView;
    this.handleStatusView = handleStatusView;
    this.timeView = timeView;
  }

  public abstract void setRecord(@Nullable ReplaceDeviceRecord record);
}
