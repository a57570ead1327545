/*
 * Binds ActivityFingerloginActivity with ButterKnife. The constructor puts the hint and account
 * text views into the activity's fields. It attaches debounced listeners to the password and
 * gesture-lock links, both forwarding to onTextPasswordClick, which tells them apart by view id.
 * The two link views are kept so unbind can detach their listeners.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public class ActivityFingerloginActivity_ViewBinding implements Unbinder {
  private ActivityFingerloginActivity target;

  private View textPasswordView;

  private View textLockView;

  @UiThread
  public ActivityFingerloginActivity_ViewBinding(ActivityFingerloginActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error thrown when a required view is missing or of
    // the wrong type.
    target.hintDescTv = Utils.findRequiredViewAsType(source, R.id.hint_desc_tv, "field 'hintDescTv'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_password, "method 'onTextPasswordClick'");
    textPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTextPasswordClick(clicked);
      }
    });
    // The lock link reuses the password handler, so the handler's switch must keep a case for each
    // bound id.
    view = Utils.findRequiredView(source, R.id.text_lock, "method 'onTextPasswordClick'");
    textLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTextPasswordClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFingerloginActivity target = this.target;
    // target is cleared first, so any later unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintDescTv = null;
    target.mTvAccount = null;

    // Listeners are removed before the stored views are dropped, so clicks no longer reach the
    // released activity.
    textPasswordView.setOnClickListener(null);
    textPasswordView = null;
    textLockView.setOnClickListener(null);
    textLockView = null;
  }
}
