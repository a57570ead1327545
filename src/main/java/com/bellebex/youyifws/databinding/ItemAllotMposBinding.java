/*
 * Holds the views of a selectable provider row (name and mobile texts, a check icon and the root
 * layout) together with the LowerServerProvider being shown. The subclass passes the views in and
 * binds the provider's fields to them.
 */
package com.bellebex.youyifws.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellebex.youyifws.common.bean.LowerServerProvider;

public abstract class ItemAllotMposBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView mobileView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Assigned by the subclass's setProvider, which also flags it dirty and requests a rebind;
   * executeBindings reads it from here.
   */
  @Bindable
  protected LowerServerProvider mProvider;

  /**
   * Parameter order is name, root, mobile, icon; the subclass passes views by position, so the
   * order must match its casts.
   */
  protected ItemAllotMposBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, RelativeLayout rootLayout, TextView mobileView, ImageView checkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView=nameView;
    this.rootLayout=rootLayout;
    this.mobileView=mobileView;
    this.checkIcon=checkIcon;
  }

}
