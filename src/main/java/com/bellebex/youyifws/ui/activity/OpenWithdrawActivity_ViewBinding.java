/*
 * Binds OpenWithdrawActivity's SMS button and its two input fields, and routes clicks on the SMS
 * and next buttons to its onClick. The two clickable views are kept so that unbind can remove
 * their listeners. unbind may be called only once.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public class OpenWithdrawActivity_ViewBinding implements Unbinder {
  private OpenWithdrawActivity target;

  private View viewBtnSms;

  private View viewBtnNext;

  @UiThread
  public OpenWithdrawActivity_ViewBinding(final OpenWithdrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSms' and method 'onClick'");
    target.btnSms = Utils.castView(view, R.id.btn_sms, "field 'btnSms'", Button.class);
    viewBtnSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    // btn_next has no field on the target, only the click method, so it is stored just here for
    // later listener removal.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the target reference first, so a second call throws, then nulls the three fields and
   * detaches both listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    OpenWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSms = null;
    target.etPhone = null;
    target.etSms = null;

    viewBtnSms.setOnClickListener(null);
    viewBtnSms = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
