/*
 * Holds the three views of a selectable device row (a serial-number text, a check icon and the
 * root layout) plus the MposStock the row shows. The subclass supplies the views through the
 * constructor and binds the device into them.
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

import com.bellebex.youyifws.common.bean.MposStock;

public abstract class ItemAllotDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView serialNoView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Set by the subclass's setDevice, which also marks it dirty and requests a rebind;
   * executeBindings reads it from here.
   */
  @Bindable
  protected MposStock mDevice;

  /**
   * The subclass passes views by position, so the order serial text, root, icon must match its
   * casts.
   */
  protected ItemAllotDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView serialNoView, RelativeLayout rootLayout, ImageView checkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serialNoView = serialNoView;
      this.rootLayout=rootLayout;
    this.checkIcon=checkIcon;
  }

}
