/*
 * Connects an AddBankCardActivity to its layout. The constructor finds each view in source, casts
 * it and stores it in the activity's fields. It then attaches debouncing click listeners so that
 * the expired, btn_sms and btn_add views all call onBtnSmsClick, which has to tell them apart by
 * view id. The three clickable views are also kept here so that unbind can detach their listeners.
 * The constructor runs on the UI thread after the layout exists, and unbind may be called only
 * once.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View expiredView;

  private View btnSmsView;

  private View btnAddView;

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TopView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_, "field 'name'", TextView.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'cardNum'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card_, "field 'card'", EditText.class);
    View view;
    // One lookup serves both the field and the listener. findRequiredView throws if the id is not
    // in source, so a layout without this view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.expired, "field 'expired' and method 'onBtnSmsClick'");
    target.expired = Utils.castView(view, R.id.expired, "field 'expired'", TextView.class);
    expiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSmsClick(v);
      }
    });
    target.phoneNu = Utils.findRequiredViewAsType(source, R.id.phone_nu, "field 'phoneNu'", EditText.class);
    target.authenticationNum = Utils.findRequiredViewAsType(source, R.id.authentication_num, "field 'authenticationNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btnSms' and method 'onBtnSmsClick'");
    target.btnSms = Utils.castView(view, R.id.btn_sms, "field 'btnSms'", Button.class);
    btnSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSmsClick(v);
      }
    });
    // btn_add gets a listener but no field on the activity, so this binding holds it only in
    // btnAddView.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onBtnSmsClick'");
    btnAddView = view;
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
    AddBankCardActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.name = null;
    target.cardNum = null;
    target.card = null;
    target.expired = null;
    target.phoneNu = null;
    target.authenticationNum = null;
    target.btnSms = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    expiredView.setOnClickListener(null);
    expiredView = null;
    btnSmsView.setOnClickListener(null);
    btnSmsView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
