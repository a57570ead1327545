/*
 * Binds the registration screen's views into fields of a RegisterActivity and routes clicks from
 * six views to its single onBtnSmsClick method, using Butter Knife. The constructor runs every
 * lookup on the UI thread against an already inflated source and fails immediately if any required
 * id is missing or of the wrong type. unbind must be called at most once: it clears the twelve
 * fields it set, then detaches all six click listeners so none keeps the activity reachable.
 */
package com.bellebex.youyifws.ui.activity.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * One raw view per click binding; only btnSms also gets a typed field, the other five are held
   * here solely so unbind can clear their listeners.
   */
  private View btnSmsView;

  private View btnRegisterView;

  private View clearPassView;

  private View clearPass2View;

  private View scanQrcodeView;

  private View clearAccountView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // id is absent or the view cannot be cast.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TopView.class);
    target.refServerProviderCode =
        Utils.findRequiredViewAsType(source, R.id.refServerProviderCode, "field 'refServerProviderCode'", TextView.class);
    target.phoneNu = Utils.findRequiredViewAsType(source, R.id.phone_nu, "field 'phoneNu'", EditText.class);
    target.ivClearAccount =
        Utils.findRequiredViewAsType(source, R.id.iv_clear_account, "field 'ivClearAccount'", ImageView.class);
    target.authenticationNum =
        Utils.findRequiredViewAsType(source, R.id.authentication_num, "field 'authenticationNum'", EditText.class);
    target.passS = Utils.findRequiredViewAsType(source, R.id.pass_s, "field 'passS'", EditText.class);
    target.ivClearPass = Utils.findRequiredViewAsType(source, R.id.iv_clear_pass, "field 'ivClearPass'", ImageView.class);
    target.t5 = Utils.findRequiredViewAsType(source, R.id.t5, "field 't5'", TextView.class);
    target.passS2 = Utils.findRequiredViewAsType(source, R.id.pass_s2, "field 'passS2'", EditText.class);
    target.ivClearPass2 =
        Utils.findRequiredViewAsType(source, R.id.iv_clear_pass2, "field 'ivClearPass2'", ImageView.class);
    // btn_sms serves as both a field and a click source, so its description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSms' and method 'onBtnSmsClick'");
    target.btnSms = Utils.castView(view, R.id.btn_sms, "field 'btnSms'", Button.class);
    btnSmsView = view;
    // Debouncing ignores further taps until the current click is handled, so one tap triggers one
    // onBtnSmsClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSmsClick(v);
      }
    });
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    // This view and the four after it have no field on the target and are bound only for clicks;
    // all go to onBtnSmsClick, which receives the clicked view as its only way to tell them apart.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onBtnSmsClick'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSmsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_pass, "method 'onBtnSmsClick'");
    clearPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSmsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_pass2, "method 'onBtnSmsClick'");
    clearPass2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSmsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_qrcode, "method 'onBtnSmsClick'");
    scanQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSmsClick(v);
      }
    });
    // Each listener captures the final target, which is why unbind must detach every one of the
    // six.
    view = Utils.findRequiredView(source, R.id.ll_clear_account, "method 'onBtnSmsClick'");
    clearAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSmsClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing this.target before anything else makes a second unbind throw here rather than
    // dereference already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.refServerProviderCode = null;
    target.phoneNu = null;
    target.ivClearAccount = null;
    target.authenticationNum = null;
    target.passS = null;
    target.ivClearPass = null;
    target.t5 = null;
    target.passS2 = null;
    target.ivClearPass2 = null;
    target.btnSms = null;
    target.rule = null;

    // Listeners are removed after the fields; each stored view is nulled right after so the
    // binding itself releases them.
    btnSmsView.setOnClickListener(null);
    btnSmsView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    clearPassView.setOnClickListener(null);
    clearPassView = null;
    clearPass2View.setOnClickListener(null);
    clearPass2View = null;
    scanQrcodeView.setOnClickListener(null);
    scanQrcodeView = null;
    clearAccountView.setOnClickListener(null);
    clearAccountView = null;
  }
}
