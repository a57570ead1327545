/*
 * Declares the view handles and the bound record for a header layout that shows one apply record:
 * thirteen views held as final non-null references, plus a nullable record field. A concrete
 * subclass finds the views and passes them to the constructor. It implements setRecord to store
 * the record and schedule a rebind, which copies the record's fields into the text views.
 */
package com.bellebex.youyifws.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellebex.youyifws.common.bean.TouchApplyRecord;

public abstract class BlockTouchWaitHandleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView defaultIconView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView mobileView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView numUnitView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView createTimeView;

  /**
   * Current record, which the subclass reads on each rebind. It changes through the subclass's
   * setRecord, which also marks it dirty and requests a rebind. A direct write to this field would
   * not refresh the views.
   */
  @Bindable
  protected TouchApplyRecord mRecord;

  /**
   * Parameters arrive in a different order from the field declarations. The subclass passes views
   * by position from its bindings array, so reordering them here would quietly attach the wrong
   * views to fields of the same type.
   */
  protected BlockTouchWaitHandleHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView addressView, ImageView iconView, ImageView defaultIconView,
      View dividerView, LinearLayout areaLayout, LinearLayout leftLayout,
      LinearLayout rightLayout, TextView numUnitView, TextView mobileView,
      RelativeLayout rootLayout, ImageView arrowImage, TextView createTimeView,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.iconView=iconView;
    this.defaultIconView=defaultIconView;
    this.dividerView=dividerView;
    this.areaLayout=areaLayout;
    this.leftLayout=leftLayout;
    this.rightLayout=rightLayout;
    this.numUnitView=numUnitView;
    this.mobileView=mobileView;
    this.rootLayout=rootLayout;
    this.arrowImage=arrowImage;
    this.createTimeView=createTimeView;
    this.nameView=nameView;
  }

  public abstract void setRecord(@Nullable TouchApplyRecord record);
}
