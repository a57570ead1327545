/*
 * Binds one LowerServerProvider into a selectable row: name and mobile go into two text views, and
 * is_select chooses the checked or normal check-icon drawable. setProvider stores the provider and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * bits under the lock, then rewrites all three views if either bit was set. The id map is null, so
 * every view comes from the four bindings slots.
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
import com.bellebex.youyifws.common.bean.LowerServerProvider;

public class ItemAllotMposBindingImpl extends ItemAllotMposBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ItemAllotMposBindingImpl(@Nullable DataBindingComponent
      bindingComponent, @NonNull View root) {
    // Four slots: root 0, icon 1, name 2, mobile 3, as cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemAllotMposBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            ,(TextView) bindings[2],
        (RelativeLayout) bindings[0],(TextView) bindings[3],(ImageView) bindings[1]
            );
    // Clears the tags on every view that is bound here, root included, before the root tag is set.
    this.nameView.setTag(null);
    this.rootLayout.setTag(null);
    this.mobileView.setTag(null);
    this.checkIcon.setTag(null);
    setRootTag(root);
    // Ensures a first pass even without a provider, leaving empty texts and the normal icon.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment to 2 replaces any pending 0x1 bit; the pass still runs under mask 0x3.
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
    // Only variable id 2 is handled; any other id returns false without touching the provider.
    if (2 == variableId) {
      setProvider((LowerServerProvider) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setProvider(@Nullable LowerServerProvider Provider) {

    this.mProvider = Provider;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change immediately, while the views wait for the scheduled rebind.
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
      // Taking and zeroing the bits under the lock lets a concurrent setProvider raise new bits
      // for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String providerName = null;
    boolean providerIsSelect = false;
    java.lang.String providerMobile = null;
    android.graphics.drawable.Drawable checkIconAndroidDrawableIconCheckCheckedCheckIconAndroidDrawableIconCheckNormal = null;
    LowerServerProvider provider = mProvider;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null provider leaves name and mobile null and is_select false, which selects the
        // normal icon.
        if (provider != null) {
          // read provider.name
          providerName = provider.getName();
          // read provider.mobile
          providerMobile = provider.getMobile();
          // read provider.is_select
          providerIsSelect = provider.isIs_select();
        }

        if((dirtyFlags & 0x3L) != 0) {
          if(providerIsSelect) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
            // read provider.is_select ? @drawable/icon_check_checked : @drawable/icon_check_normal
        checkIconAndroidDrawableIconCheckCheckedCheckIconAndroidDrawableIconCheckNormal = providerIsSelect ? getDrawableFromResource(checkIcon, R.drawable.icon_check_checked) : getDrawableFromResource(checkIcon, R.drawable.icon_check_normal);
    }
    // For example, is_select true shows icon_check_checked next to the name and mobile; false
    // shows icon_check_normal.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.nameView, providerName);
      TextViewBindingAdapter.setText(this.mobileView, providerMobile);
      ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconAndroidDrawableIconCheckCheckedCheckIconAndroidDrawableIconCheckNormal);
    }
  }


}
