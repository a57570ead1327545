/*
 * Connects MyOrderAdapter's view fields to the views inside a row and later clears them. The
 * constructor looks up each id in source and assigns the view to the field of the same name;
 * findRequiredViewAsType throws if the view is missing or of another type, naming the field in the
 * message. unbind drops the target and sets every field back to null. The fields are
 * package-private so that this class, in the same package, can assign them.
 */
package com.bellebex.youyifws.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.allhopes.amc.R;

public class MyOrderAdapter_ViewBinding implements Unbinder {
  /**
   * This holds the adapter until unbind. A null value here marks the binding as already cleared.
   */
  private MyOrderAdapter target;

  @UiThread
  public MyOrderAdapter_ViewBinding(MyOrderAdapter target, View source) {
    this.target = target;

    // This one id comes from the imported R, not com.bellebex.youyifws.R like the rest.
    target.image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // Each lookup needs the view to exist in source with the stated type; orderIvLeft, for
    // example, must be an ImageButton.
    target.orderInfo = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.order_info, "field 'orderInfo'", TextView.class);
    target.orderSinglebuy = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.order_singlebuy, "field 'orderSinglebuy'", TextView.class);
    target.orderRebate = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.order_rebate, "field 'orderRebate'", TextView.class);
    target.orderSingleprice = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.order_singleprice, "field 'orderSingleprice'", TextView.class);
    target.rlLayout = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.orderPrice = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.order_price, "field 'orderPrice'", TextView.class);
    target.orderNum = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.order_num, "field 'orderNum'", TextView.class);
    target.rlitemLayout = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.rlitem_layout, "field 'rlitemLayout'", RelativeLayout.class);
    target.orderAllInfo = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.order_all_info, "field 'orderAllInfo'", TextView.class);
    target.orderIvLeft = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.order_iv_left, "field 'orderIvLeft'", ImageButton.class);
    target.orderIvRight = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.order_iv_right, "field 'orderIvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the adapter even
    // while the fields are being reset.
    this.target = null;

    // After this every view field is null, so convert must not run on this adapter again until it
    // is bound anew.
    target.image = null;
    target.orderInfo = null;
    target.orderSinglebuy = null;
    target.orderRebate = null;
    target.orderSingleprice = null;
    target.rlLayout = null;
    target.orderPrice = null;
    target.orderNum = null;
    target.rlitemLayout = null;
    target.orderAllInfo = null;
    target.orderIvLeft = null;
    target.orderIvRight = null;
  }
}
