/*
 * Binds the checkbox and label of an AllotMerAdapter row by id onto the adapter's fields, throwing
 * if either view is absent or of the wrong type. unbind nulls both fields and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.bellebex.youyifws.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public class AllotMerAdapter_ViewBinding implements Unbinder {
  private AllotMerAdapter target;

  @UiThread
  public AllotMerAdapter_ViewBinding(AllotMerAdapter target, View source) {
    this.target = target;

    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllotMerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvValue = null;
  }
}
