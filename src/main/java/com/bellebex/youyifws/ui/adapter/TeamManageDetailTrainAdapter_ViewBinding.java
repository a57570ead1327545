/*
 * Binds up to ten views of a TeamManageDetailTrainAdapter row, one ImageView and nine TextViews,
 * to the adapter's fields, and nulls them on unbind. Every lookup here is optional. An id absent
 * from the layout leaves its field null instead of throwing, so layouts holding different subsets
 * of these views all bind. Code that reads these fields must check each one for null. A second
 * unbind on the same instance throws IllegalStateException.
 */
package com.bellebex.youyifws.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public final class TeamManageDetailTrainAdapter_ViewBinding implements Unbinder {
  private TeamManageDetailTrainAdapter target;

  @UiThread
  public TeamManageDetailTrainAdapter_ViewBinding(TeamManageDetailTrainAdapter target,
      View source) {
    this.target = target;

    // findOptionalViewAsType tolerates only absence: a view with this id that is not an ImageView
    // still throws during binding.
    target.type = Utils.findOptionalViewAsType(source, R.id.type, "field 'type'", ImageView.class);
    target.time = Utils.findOptionalViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.codeAmout = Utils.findOptionalViewAsType(source, R.id.codeAmout, "field 'codeAmout'", TextView.class);
    target.codeActive = Utils.findOptionalViewAsType(source, R.id.codeActive, "field 'codeActive'", TextView.class);
    target.deviceAmout = Utils.findOptionalViewAsType(source, R.id.deviceAmout, "field 'deviceAmout'", TextView.class);
    target.deviceActive = Utils.findOptionalViewAsType(source, R.id.deviceActive, "field 'deviceActive'", TextView.class);
    target.codeBuy = Utils.findOptionalViewAsType(source, R.id.codeBuy, "field 'codeBuy'", TextView.class);
    target.deviceBuy = Utils.findOptionalViewAsType(source, R.id.deviceBuy, "field 'deviceBuy'", TextView.class);
    target.tvTotalAmount = Utils.findOptionalViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    // totalAmount and tvTotalAmount are separate ids, each of which may be missing on its own.
    target.totalAmount = Utils.findOptionalViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamManageDetailTrainAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the check above stops a second
    // unbind.
    this.target = null;

    target.type = null;
    target.time = null;
    target.codeAmout = null;
    target.codeActive = null;
    target.deviceAmout = null;
    target.deviceActive = null;
    target.codeBuy = null;
    target.deviceBuy = null;
    target.tvTotalAmount = null;
    target.totalAmount = null;
  }
}
