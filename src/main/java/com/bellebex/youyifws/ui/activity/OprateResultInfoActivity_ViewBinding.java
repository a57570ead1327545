/*
 * Binds three views of OprateResultInfoActivity by id into its fields and clears them again on
 * unbind. No click listeners are attached, so the constructor and unbind only set and null those
 * fields.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public class OprateResultInfoActivity_ViewBinding implements Unbinder {
  private OprateResultInfoActivity target;

  @UiThread
  public OprateResultInfoActivity_ViewBinding(OprateResultInfoActivity target, View source) {
    this.target = target;

    target.latter = Utils.findRequiredViewAsType(source, R.id.latter, "field 'latter'", ImageButton.class);
    target.now = Utils.findRequiredViewAsType(source, R.id.now, "field 'now'", ImageButton.class);
    target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OprateResultInfoActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.latter = null;
    target.now = null;
    target.constraint = null;
  }
}
