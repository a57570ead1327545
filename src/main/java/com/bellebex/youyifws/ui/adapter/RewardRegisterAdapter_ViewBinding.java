/*
 * Binds six TextViews of a reward row to RewardRegisterAdapter's fields by id, and nulls them on
 * unbind. Each lookup is required and typed. The row layout must therefore hold all six ids as
 * TextViews, or binding throws with the field name in the message. An instance unbinds once; after
 * that the cleared target makes any further call throw IllegalStateException.
 */
package com.bellebex.youyifws.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public class RewardRegisterAdapter_ViewBinding implements Unbinder {
  private RewardRegisterAdapter target;

  @UiThread
  public RewardRegisterAdapter_ViewBinding(RewardRegisterAdapter target, View source) {
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemActivationtime = Utils.findRequiredViewAsType(source, R.id.tv_item_activationtime, "field 'tvItemActivationtime'", TextView.class);
    target.tvItemInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_info, "field 'tvItemInfo'", TextView.class);
    target.tvItemInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_item_info2, "field 'tvItemInfo2'", TextView.class);
    // roundType and mobile are looked up as required, even though convert uses each of them in
    // only one of its two modes.
    target.roundType = Utils.findRequiredViewAsType(source, R.id.roundType, "field 'roundType'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardRegisterAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target here, before the fields are cleared, is what the check above relies on.
    this.target = null;

    target.tvItemName = null;
    target.tvItemActivationtime = null;
    target.tvItemInfo = null;
    target.tvItemInfo2 = null;
    target.roundType = null;
    target.mobile = null;
  }
}
