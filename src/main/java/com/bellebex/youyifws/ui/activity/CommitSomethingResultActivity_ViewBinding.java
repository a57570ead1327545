/*
 * Butter Knife binding for CommitSomethingResultActivity. It fills the four view fields and sends
 * button clicks through a DebouncingOnClickListener to onBtnB1Click. The button view is also kept
 * in btnView so unbind can remove the listener after the activity's fields are cleared. A second
 * unbind throws IllegalStateException.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

public class CommitSomethingResultActivity_ViewBinding implements Unbinder {
  private CommitSomethingResultActivity target;

  private View btnView;

  @UiThread
  public CommitSomethingResultActivity_ViewBinding(final CommitSomethingResultActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TopView.class);
    target.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'mIvResult'", ImageView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    // The button is looked up as a plain View first, so the same object can be cast into mBtn and
    // kept for the click listener.
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onBtnB1Click'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    btnView = view;
    // DebouncingOnClickListener drops clicks that come too quickly one after another, before
    // onBtnB1Click's own ClickUtils check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnB1Click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitSomethingResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.mIvResult = null;
    target.mTvResult = null;
    target.mBtn = null;

    // Removing the listener breaks the link from the button back to the activity through the
    // anonymous listener.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
