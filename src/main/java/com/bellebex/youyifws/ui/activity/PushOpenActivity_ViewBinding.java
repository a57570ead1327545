/*
 * Binds PushOpenActivity's seven view fields from the source view, each looked up by id, cast to
 * its expected type, and failing with a message naming the field. Two field names differ from
 * their ids: title is bound from R.id.title1 and back from R.id.return_back. No click listeners
 * are set, so unbind only nulls the fields after clearing target, and a second unbind throws.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

public class PushOpenActivity_ViewBinding implements Unbinder {
  private PushOpenActivity target;

  @UiThread
  public PushOpenActivity_ViewBinding(PushOpenActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TopView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.furl = Utils.findRequiredViewAsType(source, R.id.furl, "field 'furl'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.return_back, "field 'back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushOpenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.title = null;
    target.content = null;
    target.webview = null;
    target.date = null;
    target.furl = null;
    target.back = null;
  }
}
