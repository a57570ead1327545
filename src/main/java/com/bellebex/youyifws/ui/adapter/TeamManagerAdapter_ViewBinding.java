/*
 * Looks up four row views by id and assigns them to a TeamManagerAdapter's fields when
 * constructed. unbind clears them and releases the target.
 */
package com.bellebex.youyifws.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public final class TeamManagerAdapter_ViewBinding implements Unbinder {
  private TeamManagerAdapter target;

  @UiThread
  public TeamManagerAdapter_ViewBinding(TeamManagerAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class. The quoted
    // field name is used in that error.
    target.merchant = Utils.findRequiredViewAsType(source,
        R.id.merchant, "field 'merchant'", TextView.class);
    // The id for the time view comes from butterknife's R class, not the app's R.
    target.time = Utils.findRequiredViewAsType(source,butterknife.R.id.time, "field 'time'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source,
        R.id.num, "field 'num'", TextView.class);
    target.call = Utils.findRequiredViewAsType(source,
        R.id.call, "field 'call'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamManagerAdapter target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Releases the adapter before its fields are nulled, so this binding no longer holds it.
    this.target = null;

    target.merchant = null;
    target.time = null;
    target.num = null;
    target.call = null;
  }
}
