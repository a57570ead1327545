/*
 * Binds BlankActivity's four view fields to the views with matching ids inside a given root view,
 * and sets them back to null on unbind.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.widget.FrameEmptyLayout;

public class BlankActivity_ViewBinding implements Unbinder {
  private BlankActivity target;

  @UiThread
  public BlankActivity_ViewBinding(BlankActivity target, View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", FrameEmptyLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TopView.class);
    target.ivEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'", ImageView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of touching an activity that is no
    // longer bound.
    BlankActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.emptyLayout = null;
    target.topView = null;
    target.ivEmptyIcon = null;
    target.tvEmptyText = null;
  }
}
