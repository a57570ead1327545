/*
 * Assigns ten row views, found by id in the given root, to fields of DirectMerchantTrainAdapter,
 * throwing if a view is absent or not of the expected type. unbind nulls the same ten fields.
 * target is cleared on the first unbind, so a second call throws IllegalStateException rather than
 * touching the adapter again.
 */
package com.bellebex.youyifws.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public final class DirectMerchantTrainAdapter_ViewBinding implements Unbinder {
  private DirectMerchantTrainAdapter target;

  @UiThread
  public DirectMerchantTrainAdapter_ViewBinding(DirectMerchantTrainAdapter target, View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);
    target.codeAmout = Utils.findRequiredViewAsType(source, R.id.codeAmout, "field 'codeAmout'", TextView.class);
    target.codeActive = Utils.findRequiredViewAsType(source, R.id.codeActive, "field 'codeActive'", TextView.class);
    target.deviceAmout = Utils.findRequiredViewAsType(source, R.id.deviceAmout, "field 'deviceAmout'", TextView.class);
    target.deviceActive = Utils.findRequiredViewAsType(source, R.id.deviceActive, "field 'deviceActive'", TextView.class);
    target.codeBuy = Utils.findRequiredViewAsType(source, R.id.codeBuy, "field 'codeBuy'", TextView.class);
    target.deviceBuy = Utils.findRequiredViewAsType(source, R.id.deviceBuy, "field 'deviceBuy'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    // The field totalAmount2 is bound from the layout id totalAmount. The names differ, so search
    // by the id when tracing this view in the layout.
    target.totalAmount2 = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount2'", TextView.class);
  }

  @Override
  public void unbind() {
    DirectMerchantTrainAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.totalAmount2 = null;
  }
}
