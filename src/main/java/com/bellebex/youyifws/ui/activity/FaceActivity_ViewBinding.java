/*
 * Looks up FaceActivity's four bound views by id and assigns them to its fields. unbind clears
 * those fields again. The Utils lookup fails with an exception when a required view is missing
 * from the layout.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.StepLineView;
import com.bellebex.youyifws.ui.view.TopView;

public class FaceActivity_ViewBinding implements Unbinder {
  private FaceActivity target;

  @UiThread
  public FaceActivity_ViewBinding(FaceActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topView'", TopView.class);
    target.mImage_people = Utils.findRequiredViewAsType(source, R.id.image_people, "field 'mImage_people'", ImageView.class);
    target.clickNext = Utils.findRequiredViewAsType(source, R.id.click_next, "field 'clickNext'", Button.class);
    target.stepLineView = Utils.findRequiredViewAsType(source, R.id.step_line_view, "field 'stepLineView'", StepLineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.mImage_people = null;
    target.clickNext = null;
    target.stepLineView = null;
  }
}
