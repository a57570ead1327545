/*
 * Assigns the adapter's iv field from the R.id.iv view under a given root view, and clears it
 * again on unbind.
 */
package com.bellebex.youyifws.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public class ImagesAdapter_ViewBinding implements Unbinder {
  private ImagesAdapter target;

  @UiThread
  public ImagesAdapter_ViewBinding(ImagesAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the root has no R.id.iv view or that view is not an
    // ImageView.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesAdapter target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
