/*
 * Binds the search field of SelectedAreaActivity from the layout by id, and unbind clears it
 * again. A second unbind throws, because the target is already null.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public class SelectedAreaActivity_ViewBinding implements Unbinder {
  private SelectedAreaActivity target;

  @UiThread
  public SelectedAreaActivity_ViewBinding(SelectedAreaActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
  }
}
