/*
 * Implements the header binding: it finds the layout's views in one pass, then writes the record's
 * address, receiver mobile, receiver name and creation time into four text views. setRecord stores
 * the record, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the object lock and, if either bit is
 * set, reads the record and writes the texts. mDirtyFlags is the state shared between the setters
 * and the binding pass.
 */
package com.bellebex.youyifws.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.TouchApplyRecord;

public class BlockTouchWaitHandleHeaderBindingImpl extends BlockTouchWaitHandleHeaderBinding {


  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views without binding expressions are found by resource id and placed at the given slot of
    // the bindings array. The two raw numeric ids fill slots 6 and 7, which the constructor casts
    // to leftLayout and arrowImage.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv1, 12);
    sViewsWithIds.put(R.id.iv_default, 9);
    sViewsWithIds.put(R.id.ll_area, 8);
    sViewsWithIds.put(2131231255, 6);
    sViewsWithIds.put(2131231552, 7);
    sViewsWithIds.put(R.id.ll_right, 10);
    sViewsWithIds.put(R.id.num_unit, 11);
    sViewsWithIds.put(R.id.line, 5);
  }

  /**
   * Bit 0x1 means the record changed and bit 0x2 means a full refresh. Starting with every bit set
   * keeps hasPendingBindings true until the constructor's invalidateAll narrows the value to 2.
   */
  private long mDirtyFlags = -1L;

  public BlockTouchWaitHandleHeaderBindingImpl(@Nullable DataBindingComponent
      bindingComponent, @NonNull View root) {
    // 13 is the slot count, one more than the highest index (12) used in the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private BlockTouchWaitHandleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            ,(TextView) bindings[3],
        (ImageView) bindings[12],(ImageView) bindings[9],
        (View) bindings[5],(LinearLayout) bindings[8],(LinearLayout) bindings[6], (LinearLayout) bindings[10], (TextView) bindings[11],
        (TextView) bindings[2], (RelativeLayout) bindings[0], (ImageView) bindings[7],(TextView) bindings[4],(TextView) bindings[1]
            );
    // Clears the tags of the views that receive bound text; the root gets its tag from setRootTag
    // instead.
    this.addressView.setTag(null);
    this.createTimeView.setTag(null);
    this.mobileView.setTag(null);
    this.rootLayout.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    // Forces the first pass to bind all four texts even if setRecord is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any pending 0x1 bit, but the pass still runs because
        // executeBindings tests the mask 0x3.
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
    // Only variable id 2 is handled; any other id returns false and leaves the record untouched.
    if (2 == variableId) {
      setRecord((TouchApplyRecord) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setRecord(@Nullable TouchApplyRecord Record) {

    this.mRecord = Record;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified first, and then a rebind is scheduled; the views change only when
    // executeBindings runs later.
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
      // Copying and zeroing the flags under the lock means a setRecord that arrives during this
      // pass sets fresh bits and triggers another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String recordAddress = null;
    java.lang.String recordCreateTime = null;
    java.lang.String recordReceiveMobile = null;
    TouchApplyRecord record = mRecord;
    java.lang.String recordReceiveName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null record every local stays null, and those nulls are passed to all four text
        // views.
        if (record != null) {
          // read record.address
          recordAddress = record.getAddress();
          // read record.createTime
          recordCreateTime = record.getCreateTime();
          // read record.receiveMobile
          recordReceiveMobile = record.getReceiveMobile();
          // read record.receiveName
          recordReceiveName = record.getReceiveName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.addressView, recordAddress);
      TextViewBindingAdapter.setText(this.mobileView, recordReceiveMobile);
      TextViewBindingAdapter.setText(this.createTimeView, recordCreateTime);
      TextViewBindingAdapter.setText(this.nameView, recordReceiveName);
    }
  }


}
