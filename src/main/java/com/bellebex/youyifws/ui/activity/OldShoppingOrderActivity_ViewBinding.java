/*
 * Binds OldShoppingOrderActivity's layout views into the activity's fields and sends clicks on
 * three of them to its onBtnClick method. The constructor looks up each view in the source view by
 * id, casts it to the field's type and stores it on the target. For the d_num, addNum and
 * btn_order views it also attaches a debouncing listener that forwards to onBtnClick. Those three
 * views are kept in private fields so that unbind can detach the listeners. unbind may run only
 * once after construction: it clears every bound field and listener, and a second call throws.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.NoScrollWebView;
import com.bellebex.youyifws.ui.view.TopView;

public class OldShoppingOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; that null is how a repeated unbind is detected.
   */
  private OldShoppingOrderActivity target;

  /**
   * The clickable views are stored here as well as on the target, because unbind clears the
   * target's fields before it removes these listeners.
   */
  private View viewDNum;

  private View viewAddNum;

  private View viewBtnOrder;

  /**
   * Each quoted description string is what Butterknife puts in the exception message when a
   * required view is missing or has the wrong type, so a layout change that drops one of these ids
   * fails right here.
   */
  @UiThread
  public OldShoppingOrderActivity_ViewBinding(final OldShoppingOrderActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", TopView.class);
    target.image = Utils.findRequiredViewAsType(source, com.allhopes.amc.R.id.image, "field 'image'", ImageView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    // The view is looked up once and used both as the typed field and as the listener host, which
    // is why its description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.d_num, "field 'dNum' and method 'onBtnClick'");
    target.dNum = Utils.castView(view, R.id.d_num, "field 'dNum'", TextView.class);
    viewDNum = view;
    // DebouncingOnClickListener shares one enabled flag across all of its instances and re-enables
    // it on the next main-thread pass, so a second tap on any bound view in the same pass is
    // dropped before doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.orderMNum = Utils.findRequiredViewAsType(source, R.id.order_m_num, "field 'orderMNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addNum, "field 'addNum' and method 'onBtnClick'");
    target.addNum = Utils.castView(view, R.id.addNum, "field 'addNum'", TextView.class);
    viewAddNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.orderManoy = Utils.findRequiredViewAsType(source, R.id.order_manoy, "field 'orderManoy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onBtnClick'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    viewBtnOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.type2 = Utils.findRequiredViewAsType(source, R.id.type2, "field 'type2'", TextView.class);
    target.qiGou = Utils.findRequiredViewAsType(source, R.id.qiGou, "field 'qiGou'", TextView.class);
    target.activeBack = Utils.findRequiredViewAsType(source, R.id.activeBack, "field 'activeBack'", TextView.class);
    target.activeStandard = Utils.findRequiredViewAsType(source, R.id.activeStandard, "field 'activeStandard'", TextView.class);
    target.activeStop = Utils.findRequiredViewAsType(source, R.id.activeStop, "field 'activeStop'", TextView.class);
    // line, line1 and blank are bound as plain View with no cast, so any view type with these ids
    // is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.tipNum = Utils.findRequiredViewAsType(source, R.id.tipNum, "field 'tipNum'", TextView.class);
    target.registerNum = Utils.findRequiredViewAsType(source, R.id.registerNum, "field 'registerNum'", TextView.class);
    target.rlTip = Utils.findRequiredViewAsType(source, R.id.rlTip, "field 'rlTip'", RelativeLayout.class);
    target.rlRegister = Utils.findRequiredViewAsType(source, R.id.rlRegister, "field 'rlRegister'", RelativeLayout.class);
    target.line1 = Utils.findRequiredView(source, butterknife.R.id.line1, "field 'line1'");
    target.validityTime = Utils.findRequiredViewAsType(source, R.id.validityTime, "field 'validityTime'", TextView.class);
    target.blank = Utils.findRequiredView(source, R.id.blank, "field 'blank'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.scrollwevbiew, "field 'mWebView'", NoScrollWebView.class);
  }

  /**
   * Nulling the target's fields releases its view references; leaving them set would keep the old
   * view tree reachable from the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    OldShoppingOrderActivity target = this.target;
    // Copy first, then clear this.target, so a repeated or concurrent second call sees null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.image = null;
    target.orderPrice = null;
    target.dNum = null;
    target.orderMNum = null;
    target.addNum = null;
    target.orderManoy = null;
    target.btnOrder = null;
    target.type = null;
    target.tv2 = null;
    target.type2 = null;
    target.qiGou = null;
    target.activeBack = null;
    target.activeStandard = null;
    target.activeStop = null;
    target.line = null;
    target.detail = null;
    target.tipNum = null;
    target.registerNum = null;
    target.rlTip = null;
    target.rlRegister = null;
    target.line1 = null;
    target.validityTime = null;
    target.blank = null;
    target.llBottom = null;
    target.mWebView = null;

    // These three fields were always set by the constructor, so they are non-null here on the
    // single permitted unbind.
    viewDNum.setOnClickListener(null);
    viewDNum = null;
    viewAddNum.setOnClickListener(null);
    viewAddNum = null;
    viewBtnOrder.setOnClickListener(null);
    viewBtnOrder = null;
  }
}
