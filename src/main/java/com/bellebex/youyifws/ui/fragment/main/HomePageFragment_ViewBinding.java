/*
 * Connects a HomePageFragment to its inflated layout. The constructor looks up five required views
 * into the fragment's fields. It also attaches a DebouncingOnClickListener to seven shortcut
 * views, each forwarding its click to target.onClick. unbind reverses this: it nulls the
 * fragment's fields, detaches the listeners and drops its own references, and it may run only
 * once.
 */
package com.bellebex.youyifws.ui.fragment.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.pelritra.library.widget.mzbanner.MZBannerView;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private HomePageFragment target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View viewHomeMerchantSend;

  private View viewHomeMerShop;

  private View viewHomeTeamSet;

  private View viewRewardQuery;

  private View viewHomeTeamManage;

  private View viewHomeMerchantManage;

  private View viewHomeJiaofei;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong type makes the lookup throw,
   * with the field or method name given in the message.
   */
  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.home_maney = Utils.findRequiredViewAsType(source, R.id.home_maney, "field 'home_maney'", TextView.class);
    target.home_peo_num = Utils.findRequiredViewAsType(source, R.id.home_peo_num, "field 'home_peo_num'", TextView.class);
    target.home_merchan_num = Utils.findRequiredViewAsType(source, R.id.home_merchan_num, "field 'home_merchan_num'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    // All seven views share the fragment's single onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.home_merchant_send, "method 'onClick'");
    viewHomeMerchantSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_team_set, "method 'onClick'");
    viewHomeTeamSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_mer_shop, "method 'onClick'");
    viewHomeMerShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_query, "method 'onClick'");
    viewRewardQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_team_manage, "method 'onClick'");
    viewHomeTeamManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_merchant_manage, "method 'onClick'");
    viewHomeMerchantManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_jiaofei, "method 'onClick'");
    viewHomeJiaofei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_maney = null;
    target.home_peo_num = null;
    target.home_merchan_num = null;
    target.llBottom = null;
    target.banner = null;

    // Removing each listener drops the view's reference to the fragment held by the anonymous
    // listener.
    viewHomeMerchantSend.setOnClickListener(null);
    viewHomeMerchantSend = null;
    viewHomeTeamSet.setOnClickListener(null);
    viewHomeTeamSet = null;
    viewHomeMerShop.setOnClickListener(null);
    viewHomeMerShop = null;
    viewRewardQuery.setOnClickListener(null);
    viewRewardQuery = null;
    viewHomeTeamManage.setOnClickListener(null);
    viewHomeTeamManage = null;
    viewHomeMerchantManage.setOnClickListener(null);
    viewHomeMerchantManage = null;
    viewHomeJiaofei.setOnClickListener(null);
    viewHomeJiaofei = null;
  }
}
