/*
 * Looks up FuShangSendActivity's six bound views by id and assigns them to its fields. It also
 * attaches click listeners to the save and share views, and each listener forwards to btnClick.
 * unbind clears the fields, detaches those two listeners and drops the views, so the binding
 * releases the activity. Required views missing from the layout cause the Utils lookup to throw.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FuShangSendActivity_ViewBinding implements Unbinder {
  private FuShangSendActivity target;
  /**
   * Kept only so unbind can detach the listener; the activity has no field for this view.
   */
  private View baocunView;
  private View shareView;

  @UiThread
  public FuShangSendActivity_ViewBinding(FuShangSendActivity target, View source) {
    this.target = target;

    View view;
    target.screenCut = Utils.findRequiredViewAsType(source, R.id.screen_cut, "field 'screenCut'", RelativeLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topView'", TopView.class);
    target.sendName = Utils.findRequiredViewAsType(source, R.id.send_name, "field 'sendName'", TextView.class);
    target.ivShowQrcode = Utils.findRequiredViewAsType(source, R.id.iv_show_qrcode, "field 'ivShowQrcode'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CircleImageView.class);
    target.touxinfo = Utils.findRequiredViewAsType(source, R.id.touxinfo, "field 'touxinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.baocun, "method 'btnClick'");
    baocunView = view;
    // The debouncing listener drops clicks that follow too closely on a handled one, then passes
    // the view to btnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'btnClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.btnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FuShangSendActivity target = this.target;
    // A second unbind throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenCut = null;
    target.topView = null;
    target.sendName = null;
    target.ivShowQrcode = null;
    target.header = null;
    target.touxinfo = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    baocunView.setOnClickListener(null);
    baocunView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
