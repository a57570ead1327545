/*
 * Copies the pay screen's views from an inflated layout into fields of a ShoppingPayActivity and
 * routes pay button clicks to its btnClick method, using Butter Knife lookups. The constructor
 * binds everything at once on the UI thread, so the layout must already be in source; unbind
 * undoes it and may run only once.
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

public class ShoppingPayActivity_ViewBinding implements Unbinder {
  private ShoppingPayActivity target;

  /**
   * Raw pay button view, kept only so unbind can detach its listener; the typed Button goes to
   * target.btnPay.
   */
  private View btnPayView;

  @UiThread
  public ShoppingPayActivity_ViewBinding(final ShoppingPayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has another type, so a layout mismatch fails at bind time.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.payNow = Utils.findRequiredViewAsType(source, R.id.payNow, "field 'payNow'", EditText.class);
    target.yuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", TextView.class);
    target.rlPayNow = Utils.findRequiredViewAsType(source, R.id.rlPayNow, "field 'rlPayNow'", RelativeLayout.class);
    target.totalPay = Utils.findRequiredViewAsType(source, R.id.totalPay, "field 'totalPay'", RelativeLayout.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'btnClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // A debouncing listener drops repeat taps that arrive before the first click has been handled,
    // so a quick double tap calls btnClick once.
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
    ShoppingPayActivity target = this.target;
    // Nulling this.target first makes a second unbind throw here instead of touching fields again.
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

    // The anonymous listener captures the final target, so removing it stops the button from
    // keeping the activity reachable.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
