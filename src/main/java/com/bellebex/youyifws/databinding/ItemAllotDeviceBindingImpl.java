/*
 * Binds one MposStock into a list row: the terminal serial number goes into the text view, and the
 * select flag picks the checked or normal check-icon drawable. setDevice records the device and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears the bits
 * under the lock and redraws both views when either bit was set. No view is looked up by id, since
 * the id map is null.
 */
package com.bellebex.youyifws.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.MposStock;

public class ItemAllotDeviceBindingImpl extends ItemAllotDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ItemAllotDeviceBindingImpl(@Nullable DataBindingComponent
      bindingComponent, @NonNull View root) {
    // Three slots: root at 0, serial text at 1, check icon at 2, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAllotDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            ,(TextView) bindings[1],
        (RelativeLayout) bindings[0],(ImageView) bindings[2]
            );
    this.serialNoView.setTag(null);
    this.rootLayout.setTag(null);
    this.checkIcon.setTag(null);
    setRootTag(root);
    // Guarantees an initial pass, so the icon shows the normal state before any device is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 2; the 0x3 mask in executeBindings still covers this
        // value.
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
      setDevice((MposStock) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setDevice(@Nullable MposStock Device) {

    this.mDevice = Device;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notification happens now, but the views update only when executeBindings runs.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared under the lock, so a setDevice during the pass schedules
      // another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean deviceSelect = false;
    android.graphics.drawable.Drawable checkIconAndroidDrawableIconCheckCheckedCheckIconAndroidDrawableIconCheckNormal = null;
    java.lang.String deviceTerminalSerialNo = null;
    MposStock device = mDevice;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null device leaves the serial null and select false, so the row shows no serial and
        // the normal icon.
        if (device != null) {
          // read device.terminalSerialNo
          deviceTerminalSerialNo = device.getTerminalSerialNo();
          // read device.select
          deviceSelect = device.getSelect();
        }

        if((dirtyFlags & 0x3L) != 0) {
          if(deviceSelect) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
            // read device.select ? @drawable/icon_check_checked : @drawable/icon_check_normal
        checkIconAndroidDrawableIconCheckCheckedCheckIconAndroidDrawableIconCheckNormal = deviceSelect ? getDrawableFromResource(checkIcon, R.drawable.icon_check_checked) : getDrawableFromResource(checkIcon, R.drawable.icon_check_normal);
    }
    // Both views are written together. For example, select true gives icon_check_checked, while
    // select false or a null device gives icon_check_normal.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.serialNoView, deviceTerminalSerialNo);
      ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconAndroidDrawableIconCheckCheckedCheckIconAndroidDrawableIconCheckNormal);
    }
  }


}
