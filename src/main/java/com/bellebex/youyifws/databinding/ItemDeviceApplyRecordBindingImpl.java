/*
 * Binds one MposMerchantApply into a record row. Address, receiver mobile and receiver name are
 * copied as text, the creation time is formatted through TextBindings.formatDate, and the status
 * text comes from TextBindings.getDeliveryStatusText using both the apply status and the offline
 * flag. setMerchantApply stores the record and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears the bits under the lock and refreshes all five text views when either bit
 * is set.
 */
package com.bellebex.youyifws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellebex.youyifws.common.bean.MposMerchantApply;
import com.bellebex.youyifws.common.toolutil.TextBindings;

public class ItemDeviceApplyRecordBindingImpl extends ItemDeviceApplyRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only one view is found by id: the raw resource id maps to slot 6, which the constructor
    // casts to a LinearLayout and passes as the superclass's second argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131231255, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Bit 0x1 marks a new record and bit 0x2 a full refresh; the initial all-ones value is replaced
   * by 2 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ItemDeviceApplyRecordBindingImpl(@Nullable DataBindingComponent
      bindingComponent, @NonNull View root) {
    // Seven slots, indices 0 through 6, as used in the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemDeviceApplyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            ,(TextView) bindings[3],
        (LinearLayout) bindings[6],(TextView) bindings[4],(TextView) bindings[2],(TextView) bindings[5],(TextView) bindings[1]
            );
    this.addressView.setTag(null);
    // The root is held in this class's own field, and its tag is cleared along with those of the
    // bound text views.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.createTimeView.setTag(null);
    this.mobileView.setTag(null);
    this.statusView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    // Runs one pass up front, so the status and date texts are computed even before a record
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces a pending 0x1 bit, but mask 0x3 still triggers the rebuild.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted; other ids return false.
    if (2 == variableId) {
      setMerchantApply((MposMerchantApply) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setMerchantApply(@Nullable MposMerchantApply MerchantApply) {

    this.mMerchantApply = MerchantApply;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    // The views refresh only when the requested rebind executes, not inside this call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed local fields, nothing inside the record is watched. Edits to the same
    // object show only after another setMerchantApply or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock, so a setter running during the pass leaves bits
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int merchantApplyApplyStatus = 0;
    java.lang.String merchantApplyAddress = null;
    long merchantApplyCreateTime = 0;
    java.lang.String merchantApplyReceiveMobile = null;
    java.lang.String merchantApplyReceiveName = null;
    java.lang.String merchantApplyCreateTimeConvertToDate = null;
    int merchantApplyIsOffline = 0;
    MposMerchantApply merchantApply = mMerchantApply;
    java.lang.String merchantApplyApplyStatusConvertToFinishStatus = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null record the strings stay null and the numbers stay 0, so formatDate(0) and
        // getDeliveryStatusText(0, 0) are still called and their results shown.
        if (merchantApply != null) {
          // read merchantApply.applyStatus
          merchantApplyApplyStatus = merchantApply.getApplyStatus();
          // read merchantApply.address
          merchantApplyAddress = merchantApply.getAddress();
          // read merchantApply.createTime
          merchantApplyCreateTime = merchantApply.getCreateTime();
          // read merchantApply.receiveMobile
          merchantApplyReceiveMobile = merchantApply.getReceiveMobile();
          // read merchantApply.receiveName
          merchantApplyReceiveName = merchantApply.getReceiveName();
          // read merchantApply.isOffline
          merchantApplyIsOffline = merchantApply.isOffline();
        }

        // read merchantApply.createTime,TextBindings.formatDate(merchantApply.createTime)
        merchantApplyCreateTimeConvertToDate = TextBindings.formatDate(merchantApplyCreateTime);
        // read merchantApply.applyStatus,TextBindings.getDeliveryStatusText(merchantApply.applyStatus,merchantApply.isOffline)
        merchantApplyApplyStatusConvertToFinishStatus = TextBindings.getDeliveryStatusText(merchantApplyApplyStatus, merchantApplyIsOffline);
    }
    // The status text depends on two inputs, applyStatus and isOffline, and both are read from the
    // same snapshot of the record.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.addressView, merchantApplyAddress);
      TextViewBindingAdapter.setText(this.createTimeView, merchantApplyCreateTimeConvertToDate);
      TextViewBindingAdapter.setText(this.mobileView, merchantApplyReceiveMobile);
      TextViewBindingAdapter.setText(this.statusView, merchantApplyApplyStatusConvertToFinishStatus);
      TextViewBindingAdapter.setText(this.nameView, merchantApplyReceiveName);
    }
  }


}
