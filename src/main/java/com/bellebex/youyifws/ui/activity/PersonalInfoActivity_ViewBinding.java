/*
 * Binds PersonalInfoActivity's annotated fields to views found under the source view; Utils'
 * required lookups fail when an id is missing or has the wrong type. The header and auth rows get
 * DebouncingOnClickListener instances that forward to target.click. Those two views are kept so
 * unbind can remove the listeners. unbind clears every bound field and both listeners, and can run
 * only once.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these rows.
   */
  private View rlHeaderView;
  private View rlAuthView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TopView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    // The failure text names both the field and the click method that need this view.
    view = Utils.findRequiredView(source, R.id.rl_header, "field 'rlHeader' and method 'click'");
    target.rlHeader = Utils.castView(view, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    rlHeaderView = view;
    // The row is found as a plain View, gets its listener, and then casts to RelativeLayout for
    // the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.auth = Utils.findRequiredViewAsType(source, R.id.auth, "field 'auth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_auth, "field 'rlAuth' and method 'click'");
    target.rlAuth = Utils.castView(view, R.id.rl_auth, "field 'rlAuth'", RelativeLayout.class);
    rlAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.touxinfo, "field 'tvHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.header = null;
    target.rlHeader = null;
    target.auth = null;
    target.rlAuth = null;
    target.mobile = null;
    target.rlAccount = null;
    target.tvHeader = null;

    // Detaching the listeners drops their references to the old target.
    rlHeaderView.setOnClickListener(null);
    rlHeaderView = null;
    rlAuthView.setOnClickListener(null);
    rlAuthView = null;
  }
}
