/*
 * Connects the views in MerchantSendActivity's layout to its fields and routes touches to its
 * handlers. A long press on the QR code image goes to onBtnBuyLongClick. Taps on btn_buy, baocun
 * and share all go to onBtnBuyClick with the tapped view, so that method has to tell them apart by
 * the view it receives. The four views with listeners are kept so unbind can detach those
 * listeners and then null the activity's fields.
 */
package com.bellebex.youyifws.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MerchantSendActivity_ViewBinding implements Unbinder {
  private MerchantSendActivity target;

  /**
   * The views that carry listeners are kept only so unbind can remove them.
   */
  private View ivShowQrcodeView;

  private View btnBuyView;

  private View saveView;

  private View shareView;

  @UiThread
  public MerchantSendActivity_ViewBinding(final MerchantSendActivity target, View source) {
    this.target = target;

    target.screenCut = Utils.findRequiredViewAsType(source, R.id.screen_cut, "field 'screenCut'", RelativeLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", TopView.class);
    target.sendName = Utils.findRequiredViewAsType(source, R.id.send_name, "field 'sendName'", TextView.class);
    target.tvStockCount = Utils.findRequiredViewAsType(source, R.id.tv_stock_count, "field 'tvStockCount'", TextView.class);
    View view;
    // The description names both the field and the handler, so a missing view reports both in its
    // error.
    view = Utils.findRequiredView(source, R.id.iv_show_qrcode, "field 'ivShowQrcode' and method 'onBtnBuyLongClick'");
    target.ivShowQrcode = Utils.castView(view, R.id.iv_show_qrcode, "field 'ivShowQrcode'", ImageView.class);
    ivShowQrcodeView = view;
    // The handler's return value is passed back to Android, where true marks the long press as
    // consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onBtnBuyLongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onBtnBuyClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    // A debouncing listener may drop a second tap that arrives too soon after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBuyClick(p0);
      }
    });
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CircleImageView.class);
    target.noCode = Utils.findRequiredViewAsType(source, R.id.no_code, "field 'noCode'", TextView.class);
    target.touxinfo = Utils.findRequiredViewAsType(source, R.id.touxinfo, "field 'touxinfo'", TextView.class);
    // baocun and share have no activity field; they are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.baocun, "method 'onBtnBuyClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBuyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onBtnBuyClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBuyClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantSendActivity target = this.target;
    // A second unbind throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenCut = null;
    target.topView = null;
    target.sendName = null;
    target.tvStockCount = null;
    target.ivShowQrcode = null;
    target.btnBuy = null;
    target.rlBtn = null;
    target.header = null;
    target.noCode = null;
    target.touxinfo = null;

    // The anonymous listeners hold the activity, so removing them stops these views from keeping
    // it reachable.
    ivShowQrcodeView.setOnLongClickListener(null);
    ivShowQrcodeView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
