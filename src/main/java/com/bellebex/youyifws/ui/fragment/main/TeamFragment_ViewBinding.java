/*
 * Connects a TeamFragment to the views of its inflated layout. The constructor looks up each view
 * by id and stores it in the fragment's fields. It also sends clicks on chuangMager, merMager,
 * zhanMager, zhiyin and tuandui to the fragment's single onClick method, which must tell them
 * apart by the view it receives. unbind undoes all of this exactly once, and it depends on the
 * view references the constructor keeps in this object.
 */
package com.bellebex.youyifws.ui.fragment.main;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public class TeamFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private TeamFragment target;

  /**
   * The five clickable views are kept here as well as in the fragment, so unbind can still remove
   * their listeners after it has nulled the fragment's fields.
   */
  private View chuangMagerView;

  private View merMagerView;

  private View zhanMagerView;

  private View zhiyinView;

  private View tuanduiView;

  /**
   * Must run on the main thread. If any id is missing from source, or a view has the wrong class,
   * the lookup throws with the quoted field text in its message, so the layout and the fragment's
   * fields must stay in step.
   */
  @UiThread
  public TeamFragment_ViewBinding(TeamFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.chuangMager, "field 'chuangMager' and method 'onClick'");
    // castView checks the found view against TextView before it is stored; the string names the
    // field in the error if the check fails.
    target.chuangMager = Utils.castView(view, R.id.chuangMager, "field 'chuangMager'", TextView.class);
    chuangMagerView = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable it
    // posts after a click, so a fast double tap reaches onClick once; p0 is the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merMager, "field 'merMager' and method 'onClick'");
    target.merMager = Utils.castView(view, R.id.merMager, "field 'merMager'", TextView.class);
    merMagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhanMager, "field 'zhanMager' and method 'onClick'");
    target.zhanMager = Utils.castView(view, R.id.zhanMager, "field 'zhanMager'", TextView.class);
    zhanMagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhiyin, "field 'zhiyin' and method 'onClick'");
    target.zhiyin = Utils.castView(view, R.id.zhiyin, "field 'zhiyin'", RelativeLayout.class);
    zhiyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuandui, "field 'tuandui' and method 'onClick'");
    target.tuandui = Utils.castView(view, R.id.tuandui, "field 'tuandui'", RelativeLayout.class);
    tuanduiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views get no click listener here, so each is looked up and cast to its class
    // in one step.
    target.teamMNum = Utils.findRequiredViewAsType(source, R.id.teamMNum, "field 'teamMNum'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
    target.teamL = Utils.findRequiredViewAsType(source, R.id.teamL, "field 'teamL'", TextView.class);
    target.setTeam = Utils.findRequiredViewAsType(source, R.id.setTeam, "field 'setTeam'", Button.class);
    target.directTotalMoney = Utils.findRequiredViewAsType(source, R.id.directTotalMoney, "field 'directTotalMoney'", TextView.class);
    target.directDeviceMoney = Utils.findRequiredViewAsType(source, R.id.directDeviceMoney, "field 'directDeviceMoney'", TextView.class);
    target.directDeviceRegister = Utils.findRequiredViewAsType(source, R.id.directDeviceRegister, "field 'directDeviceRegister'", TextView.class);
    target.directDeviceActive = Utils.findRequiredViewAsType(source, R.id.directDeviceActive, "field 'directDeviceActive'", TextView.class);
    target.directCodeMoney = Utils.findRequiredViewAsType(source, R.id.directCodeMoney, "field 'directCodeMoney'", TextView.class);
    target.teamTotalMoney = Utils.findRequiredViewAsType(source, R.id.teamTotalMoney, "field 'teamTotalMoney'", TextView.class);
    target.teamDeviceMoney = Utils.findRequiredViewAsType(source, R.id.teamDeviceMoney, "field 'teamDeviceMoney'", TextView.class);
    target.teamDeviceRegister = Utils.findRequiredViewAsType(source, R.id.teamDeviceRegister, "field 'teamDeviceRegister'", TextView.class);
    target.teamDeviceActive = Utils.findRequiredViewAsType(source, R.id.teamDeviceActive, "field 'teamDeviceActive'", TextView.class);
    target.teamCodeMoney = Utils.findRequiredViewAsType(source, R.id.teamCodeMoney, "field 'teamCodeMoney'", TextView.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must call this one. It clears every fragment
   * field the constructor set, then detaches the five listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeamFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chuangMager = null;
    target.merMager = null;
    target.zhanMager = null;
    target.zhiyin = null;
    target.tuandui = null;
    target.teamMNum = null;
    target.teamName = null;
    target.teamL = null;
    target.setTeam = null;
    target.directTotalMoney = null;
    target.directDeviceMoney = null;
    target.directDeviceRegister = null;
    target.directDeviceActive = null;
    target.directCodeMoney = null;
    target.teamTotalMoney = null;
    target.teamDeviceMoney = null;
    target.teamDeviceRegister = null;
    target.teamDeviceActive = null;
    target.teamCodeMoney = null;

    // Each anonymous listener captured the fragment passed to the constructor, so removing it
    // stops these views from keeping the fragment reachable.
    chuangMagerView.setOnClickListener(null);
    chuangMagerView = null;
    merMagerView.setOnClickListener(null);
    merMagerView = null;
    zhanMagerView.setOnClickListener(null);
    zhanMagerView = null;
    zhiyinView.setOnClickListener(null);
    zhiyinView = null;
    tuanduiView.setOnClickListener(null);
    tuanduiView = null;
  }
}
