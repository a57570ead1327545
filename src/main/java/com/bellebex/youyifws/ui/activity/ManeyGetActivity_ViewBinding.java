/*
 * Connects the views in ManeyGetActivity's layout to its view fields and later clears them. The
 * constructor looks up each id under the given source view and casts it to the field's type.
 * unbind nulls every field and drops the target, so it can succeed only once per binding.
 */
package com.bellebex.youyifws.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ManeyGetActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private ManeyGetActivity target;

  @UiThread
  public ManeyGetActivity_ViewBinding(ManeyGetActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has another type.
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", TopView.class);
    target.startDay = Utils.findRequiredViewAsType(source, R.id.start_day, "field 'startDay'", TextView.class);
    target.startYear = Utils.findRequiredViewAsType(source, R.id.start_year, "field 'startYear'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", RelativeLayout.class);
    target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", TextView.class);
    target.endDay = Utils.findRequiredViewAsType(source, R.id.end_day, "field 'endDay'", TextView.class);
    target.endYear = Utils.findRequiredViewAsType(source, R.id.end_year, "field 'endYear'", TextView.class);
    target.lines = Utils.findRequiredViewAsType(source, R.id.lines, "field 'lines'", RelativeLayout.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", FrameEmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManeyGetActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity is null, so code running after unbind must not
    // use them.
    target.topView = null;
    target.startDay = null;
    target.startYear = null;
    target.left = null;
    target.days = null;
    target.endDay = null;
    target.endYear = null;
    target.lines = null;
    target.ok = null;
    target.list = null;
    target.refresh = null;
    target.emptyLayout = null;
  }
}
