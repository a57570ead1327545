/*
 * Copies the offline pay screen's views from an inflated layout into fields of a
 * ShoppingPayOfflineActivity and sends pay button clicks to its btnClick method through Butter
 * Knife. All lookups happen in the constructor on the UI thread; a missing or mistyped view throws
 * there. unbind nulls every bound field and the single listener, and a repeated call is rejected.
 */
package com.bellebex.youyifws.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

public class ShoppingPayOfflineActivity_ViewBinding implements Unbinder {
  private ShoppingPayOfflineActivity target;

  /**
   * Holds the untyped pay button so its click listener can be removed in unbind.
   */
  private View btnPayView;

  @UiThread
  public ShoppingPayOfflineActivity_ViewBinding(final ShoppingPayOfflineActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the error message thrown when the id is not found or the
    // cast fails.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.payNow = Utils.findRequiredViewAsType(source, R.id.payNow, "field 'payNow'", EditText.class);
    target.yuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", TextView.class);
    target.rlPayNow = Utils.findRequiredViewAsType(source, R.id.rlPayNow, "field 'rlPayNow'", RelativeLayout.class);
    target.totalPay = Utils.findRequiredViewAsType(source, R.id.totalPay, "field 'totalPay'", RelativeLayout.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    // Looked up once as a plain View, then cast to Button, so the field and the click binding
    // share one instance.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'btnClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // Debounced clicks: further taps are ignored until the current one finishes, preventing
    // duplicate btnClick calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tvNeedPay, "field 'tvNeedPay'", TextView.class);
    target.payAll = Utils.findRequiredViewAsType(source, R.id.payAll, "field 'payAll'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.manoy, "field 'tvMoney'", TextView.class);
    target.top_view = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'top_view'", TopView.class);
    target.bank_list = Utils.findRequiredViewAsType(source, R.id.list_bank, "field 'bank_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingPayOfflineActivity target = this.target;
    // this.target doubles as the bound flag; once cleared, any further unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.payNow = null;
    target.yuan = null;
    target.rlPayNow = null;
    target.totalPay = null;
    target.payType = null;
    target.btnPay = null;
    target.tvNeedPay = null;
    target.payAll = null;
    target.tvMoney = null;
    target.top_view = null;
    target.bank_list = null;

    // Detaching the listener drops the captured target reference held by the button.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
