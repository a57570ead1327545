/*
 * Looks up five TextViews of the trade row by ID under a source view, assigns them to the
 * adapter's fields, and sets them back to null on unbind. Each lookup throws if the ID is absent
 * or the view is not a TextView. unbind throws IllegalStateException if it has already run, so it
 * can be called only once per binding.
 */
package com.bellebex.youyifws.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public class MerchantTradeAdapter_ViewBinding implements Unbinder {
  private MerchantTradeAdapter target;

  @UiThread
  public MerchantTradeAdapter_ViewBinding(MerchantTradeAdapter target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when this lookup fails.
    target.mobilePos = Utils.findRequiredViewAsType(source, R.id.mobile_pos, "field 'mobilePos'", TextView.class);
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.touch = Utils.findRequiredViewAsType(source, R.id.touch, "field 'touch'", TextView.class);
    target.pos = Utils.findRequiredViewAsType(source, R.id.pos, "field 'pos'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantTradeAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind hits the check above instead of
    // clearing the fields twice.
    this.target = null;

    target.mobilePos = null;
    target.scan = null;
    target.time = null;
    target.touch = null;
    target.pos = null;
  }
}
