/*
 * Butter Knife binding for CardInfoHandActivity: the constructor fills the four annotated view
 * fields from the source view, and unbind sets them back to null. Each lookup uses
 * Utils.findRequiredViewAsType, which throws if the id is missing or the view has the wrong type.
 * unbind clears its own reference first, so a second call throws instead of running twice.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.StepLineView;
import com.bellebex.youyifws.ui.view.TopView;

public class CardInfoHandActivity_ViewBinding implements Unbinder {
  private CardInfoHandActivity target;

  @UiThread
  public CardInfoHandActivity_ViewBinding(CardInfoHandActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception message when the view is missing.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TopView.class);
    target.mImage_handholdface = Utils.findRequiredViewAsType(source, R.id.image_handholdface, "field 'mImage_handholdface'", ImageView.class);
    target.mImage_handhold = Utils.findRequiredViewAsType(source, R.id.image_handhold, "field 'mImage_handhold'", ImageView.class);
    target.stepLineView = Utils.findRequiredViewAsType(source, R.id.step_line_view, "field 'stepLineView'", StepLineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardInfoHandActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.mImage_handholdface = null;
    target.mImage_handhold = null;
    target.stepLineView = null;
  }
}
