/*
 * Connects a TouchApplyRecordAdapter's five TextView fields to the views with the matching ids
 * inside a given source view. unbind later sets those fields to null. The constructor must run
 * before the fields are read, and unbind may run only once.
 */
package com.bellebex.youyifws.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public class TouchApplyRecordAdapter_ViewBinding implements Unbinder {
  private TouchApplyRecordAdapter target;

  @UiThread
  public TouchApplyRecordAdapter_ViewBinding(TouchApplyRecordAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.tvReceivePerson = Utils.findRequiredViewAsType(source, R.id.tv_receive_person, "field 'tvReceivePerson'", TextView.class);
    target.receivePerson = Utils.findRequiredViewAsType(source, R.id.receive_person, "field 'receivePerson'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouchApplyRecordAdapter target = this.target;
    // Guards against a second unbind, which would otherwise go through a null target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Drops the reference first, then nulls each field on the local copy.
    this.target = null;

    target.tvReceivePerson = null;
    target.receivePerson = null;
    target.area = null;
    target.status = null;
    target.num = null;
  }
}
