/*
 * Binds AuthFaieldInfoActivity's two view fields to views under the given root when constructed,
 * and clears them on unbind. findRequiredViewAsType throws, naming the quoted field, if a view is
 * missing or has another type.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

public class AuthFaieldInfoActivity_ViewBinding implements Unbinder {
  private AuthFaieldInfoActivity target;

  @UiThread
  public AuthFaieldInfoActivity_ViewBinding(AuthFaieldInfoActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", TopView.class);
    target.tvAuthInfo = Utils.findRequiredViewAsType(source, R.id.tv_auth_info, "field 'tvAuthInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthFaieldInfoActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity holds no references to the views, so any later use of topView or
    // tvAuthInfo would hit null.
    target.topView = null;
    target.tvAuthInfo = null;
  }
}
