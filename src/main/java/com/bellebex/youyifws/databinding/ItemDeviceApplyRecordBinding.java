/*
 * Declares the row's five text views and a LinearLayout as final fields, and an MposMerchantApply
 * variable whose setter a subclass implements to fill them.
 */
package com.bellebex.youyifws.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellebex.youyifws.common.bean.MposMerchantApply;

/**
 * Holds the views of a device-application row (receiver, mobile, address, time, status) and the
 * MposMerchantApply bound to them.
 */
public abstract class ItemDeviceApplyRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final TextView mobileView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView statusView;

  @Bindable
  protected MposMerchantApply mMerchantApply;

  /**
   * Each view is assigned once; the caller resolves them from the inflated row.
   */
  protected ItemDeviceApplyRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView addressView, LinearLayout leftLayout, TextView createTimeView, TextView mobileView,
      TextView nameView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.leftLayout = leftLayout;
    this.createTimeView = createTimeView;
    this.mobileView = mobileView;
    this.nameView = nameView;
    this.statusView = statusView;
  }

  /**
   * The bound application changes only through this setter, which a subclass defines.
   */
  public abstract void setMerchantApply(@Nullable MposMerchantApply merchantApply);
}
