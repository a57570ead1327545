/*
 * Binds AboutAppActivity's views with ButterKnife. The constructor looks up the top bar and
 * version text into the activity's fields. It stores the three agreement-link views and gives each
 * a debounced click listener that forwards to onBtnSmsClick. unbind reverses this and may run only
 * once.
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
import com.bellebex.youyifws.ui.view.TopView;

public class AboutAppActivity_ViewBinding implements Unbinder {
  private AboutAppActivity target;

  /**
   * Link views are kept only so unbind can remove their listeners.
   */
  private View xieyiView;

  private View xieyiHezuoView;

  private View xieyiYinsiView;

  @UiThread
  public AboutAppActivity_ViewBinding(AboutAppActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the view is missing or has
    // the wrong type.
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", TopView.class);
    target.aboutVersion = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'aboutVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'onBtnSmsClick'");
    xieyiView = view;
    // All three listeners call the same method, which tells the links apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnSmsClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi_hezuo, "method 'onBtnSmsClick'");
    xieyiHezuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnSmsClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi_yinsi, "method 'onBtnSmsClick'");
    xieyiYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnSmsClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppActivity target = this.target;
    // Because target is cleared first, a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.aboutVersion = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    xieyiHezuoView.setOnClickListener(null);
    xieyiHezuoView = null;
    xieyiYinsiView.setOnClickListener(null);
    xieyiYinsiView = null;
  }
}
