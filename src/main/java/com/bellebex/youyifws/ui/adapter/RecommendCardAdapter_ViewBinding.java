/*
 * Connects four views of a RecommendCardAdapter row to the adapter's fields: an ImageView, two
 * TextViews and a RelativeLayout. It nulls them again on unbind. Every id is required, so a
 * missing or differently typed view throws at binding time. A second unbind on the same instance
 * throws IllegalStateException.
 */
package com.bellebex.youyifws.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public final class RecommendCardAdapter_ViewBinding implements Unbinder {
  private RecommendCardAdapter target;

  @UiThread
  public RecommendCardAdapter_ViewBinding(RecommendCardAdapter target, View source) {
    this.target = target;

    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", TextView.class);
    target.rebate = Utils.findRequiredViewAsType(source, R.id.rebate, "field 'rebate'", TextView.class);
    // The view with id rl must be a RelativeLayout; any other view type makes this typed lookup
    // throw.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecommendCardAdapter target = this.target;
    // target is null only after a previous unbind, so this rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBank = null;
    target.card = null;
    target.rebate = null;
    target.rl = null;
  }
}
