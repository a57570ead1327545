/*
 * Connects LossPassActivity to its layout. The constructor finds each view by id in the given
 * root, casts it and assigns it to the activity's fields, and it throws if a required view is
 * absent or of another type. The six interactive views also get a DebouncingOnClickListener that
 * forwards to onBtnSmsClick, and their references are kept here so unbind can detach those
 * listeners. unbind clears every field and listener and may run only once.
 */
package com.bellebex.youyifws.ui.activity.start;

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

public class LossPassActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already released.
   */
  private LossPassActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.phoneNu.
   */
  private View phoneNuView;

  private View authenticationNumView;

  private View newPassView;

  private View okNewPassView;

  private View btnSmsView;

  /**
   * Like the other View fields above, this is held only so unbind can remove the listener.
   */
  private View btnPassView;

  @UiThread
  public LossPassActivity_ViewBinding(final LossPassActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found once as a plain View, then cast for the
    // field and given its listener, so each id is looked up once.
    View view;
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", TopView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phoneNu, "field 'phoneNu' and method 'onBtnSmsClick'");
    target.phoneNu = Utils.castView(view, R.id.phoneNu, "field 'phoneNu'", EditText.class);
    phoneNuView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks across the views that use it. This
    // runs before the ClickUtils check inside onBtnSmsClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSmsClick(v);
      }
    });
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authenticationNum, "field 'authenticationNum' and method 'onBtnSmsClick'");
    target.authenticationNum = Utils.castView(view, R.id.authenticationNum, "field 'authenticationNum'", EditText.class);
    authenticationNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSmsClick(v);
      }
    });
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newPass, "field 'newPass' and method 'onBtnSmsClick'");
    target.newPass = Utils.castView(view, R.id.newPass, "field 'newPass'", EditText.class);
    newPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSmsClick(v);
      }
    });
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.okNewPass, "field 'okNewPass' and method 'onBtnSmsClick'");
    target.okNewPass = Utils.castView(view, R.id.okNewPass, "field 'okNewPass'", EditText.class);
    okNewPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSmsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSms, "field 'btnSms' and method 'onBtnSmsClick'");
    target.btnSms = Utils.castView(view, R.id.btnSms, "field 'btnSms'", Button.class);
    btnSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSmsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPass, "field 'btnPass' and method 'onBtnSmsClick'");
    target.btnPass = Utils.castView(view, R.id.btnPass, "field 'btnPass'", Button.class);
    btnPassView = view;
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
    LossPassActivity target = this.target;
    // A second unbind call throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.t1 = null;
    target.phoneNu = null;
    target.t2 = null;
    target.authenticationNum = null;
    target.t3 = null;
    target.newPass = null;
    target.t4 = null;
    target.okNewPass = null;
    target.btnSms = null;
    target.btnPass = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    phoneNuView.setOnClickListener(null);
    phoneNuView = null;
    authenticationNumView.setOnClickListener(null);
    authenticationNumView = null;
    newPassView.setOnClickListener(null);
    newPassView = null;
    okNewPassView.setOnClickListener(null);
    okNewPassView = null;
    btnSmsView.setOnClickListener(null);
    btnSmsView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
  }
}
