/*
 * Binds the content text and the clickable rl layout of a RecyclerSkipAdapter row, and nulls both
 * on unbind. Both ids are required, so a layout lacking either one, or holding a view of the wrong
 * type, throws during binding.
 */
package com.bellebex.youyifws.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public class RecyclerSkipAdapter_ViewBinding implements Unbinder {
  private RecyclerSkipAdapter target;

  @UiThread
  public RecyclerSkipAdapter_ViewBinding(RecyclerSkipAdapter target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerSkipAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on this instance is spent; a later unbind throws at the check above.
    this.target = null;

    target.content = null;
    target.rl = null;
  }
}
