/*
 * Assigns ten view fields of the merchant row adapter from views found by ID under a given root
 * view, and sets them all back to null on unbind. findRequiredViewAsType throws if an ID is
 * missing or the view has another type, so the row layout must contain all ten views with matching
 * types. unbind may run only once; a second call throws IllegalStateException.
 */
package com.bellebex.youyifws.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public class MerchantManagerAdapter_ViewBinding implements Unbinder {
  private MerchantManagerAdapter target;

  @UiThread
  public MerchantManagerAdapter_ViewBinding(MerchantManagerAdapter target, View source) {
    this.target = target;

    // The fields belong to the adapter, not the holder, so after each binding they point at the
    // views under the last source passed in.
    target.merchant = Utils.findRequiredViewAsType(source, R.id.merchant, "field 'merchant'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", ImageView.class);
    target.allot = Utils.findRequiredViewAsType(source, R.id.allot, "field 'allot'", ImageView.class);
    target.dredge = Utils.findRequiredViewAsType(source, R.id.dredge, "field 'dredge'", ImageView.class);
    target.qian = Utils.findRequiredViewAsType(source, R.id.qian, "field 'qian'", TextView.class);
    target.bei = Utils.findRequiredViewAsType(source, R.id.bei, "field 'bei'", TextView.class);
    target.ji = Utils.findRequiredViewAsType(source, R.id.ji, "field 'ji'", TextView.class);
    target.llOprate = Utils.findRequiredViewAsType(source, R.id.ll_oprate, "field 'llOprate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantManagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated unbind fails at the check
    // above rather than nulling the fields again.
    this.target = null;

    target.merchant = null;
    target.time = null;
    target.money = null;
    target.call = null;
    target.allot = null;
    target.dredge = null;
    target.qian = null;
    target.bei = null;
    target.ji = null;
    target.llOprate = null;
  }
}
