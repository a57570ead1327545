/*
 * Hosts a tabbed page whose setup is chosen by the "class_name" intent extra. initViews wraps one
 * slide controller in a ControlDirector and binds it to the title bar, ViewPager and TabLayout,
 * passing page-specific data as the third argument. It uses bindWithLayout where the top container
 * is also handed over. Several pages record a start with PageTracker here and a matching end in
 * onDestroy, which reads the same extra again.
 */
package com.bellebex.youyifws.ui.activity.recycler;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.HsyMerchantTransStat;
import com.bellebex.youyifws.common.bean.TeamManage;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.ui.activity.controller.base.ControlDirector;
import com.bellebex.youyifws.ui.activity.controller.slidefragmentcontrol.ActivationSlideController;
import com.bellebex.youyifws.ui.activity.controller.slidefragmentcontrol.ApplyRecordSlideController;
import com.bellebex.youyifws.ui.activity.controller.slidefragmentcontrol.CouponTabController;
import com.bellebex.youyifws.ui.activity.controller.slidefragmentcontrol.DeviceOrderTabController;
import com.bellebex.youyifws.ui.activity.controller.slidefragmentcontrol.IncomeDetailSlideController;
import com.bellebex.youyifws.ui.activity.controller.slidefragmentcontrol.MerchantDetailSlideController;
import com.bellebex.youyifws.ui.activity.controller.slidefragmentcontrol.MerchantTabController;
import com.bellebex.youyifws.ui.activity.controller.slidefragmentcontrol.OrderSlideController;
import com.bellebex.youyifws.ui.activity.controller.slidefragmentcontrol.StatisticsSlideController;
import com.bellebex.youyifws.ui.activity.controller.slidefragmentcontrol.TeamDetailSlideController;
import com.bellebex.youyifws.ui.view.TopView;
import com.google.android.material.tabs.TabLayout;

public class SlideFragmentActivity extends BaseActivity {
    @BindView(R.id.top_view)
    TopView topView;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.line)
    View line;
    /**
     * Written by the two order pages: true for "我的订单-展业码" and false for "我的订单-设备". It starts as
     * true, so every other page sees true.
     */
    public boolean orderCodeMode = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_slide_fragment;
    }

    @Override
    protected void initViews() {
        topView.setBack_isvisble(true);
        String className = getIntent().getStringExtra("class_name");
        // A missing extra becomes "" because switching on a null String throws
        // NullPointerException; "" matches no case.
        if (className == null) {
            className = "";
        }
        switch (className) {
            case "商户管理":
                PageTracker.onPageStart("商户管理");
                line.setVisibility(View.VISIBLE);
                // bindWithLayout also receives the top container; only merchant management,
                // transaction details and both order pages use it.
                new ControlDirector<>(new MerchantTabController()).bindWithLayout(this, top, topView, null, viewPager, tab);
                break;

            case "直营商户交易额":
                PageTracker.onPageStart("直营商户交易额");
                line.setVisibility(View.VISIBLE);
                new ControlDirector<>(new StatisticsSlideController("直营商户交易额")).bind(this, topView, null, viewPager, tab);
                break;
            case "团队总交易额":
                PageTracker.onPageStart("团队总交易额");
                line.setVisibility(View.VISIBLE);
                new ControlDirector<>(new StatisticsSlideController("团队总交易额")).bind(this, topView, null, viewPager, tab);
                break;
            case "团队详情":
                PageTracker.onPageStart("团队详情");
                EventTracker.recordEventName("appSingleTeamQuery");
                line.setVisibility(View.VISIBLE);
                // The TeamManage arrives under the "tag" extra, and getExtras() must be non-null
                // for this page.
                TeamManage teamManage = (TeamManage) getIntent().getExtras().getSerializable("tag");
                new ControlDirector<>(new TeamDetailSlideController()).bind(this, topView, teamManage, viewPager, tab);
                break;
            case "收益明细":
                PageTracker.onPageStart("收益明细");
                line.setVisibility(View.VISIBLE);
                new ControlDirector<>(new IncomeDetailSlideController()).bind(this, topView, null, viewPager, tab);
                break;
            case "申请记录":
                // Here the third argument is an int, 1 for "申请记录" and 2 for "商户申请记录", where other
                // pages pass null or a data bean.
                new ControlDirector<>(new ApplyRecordSlideController()).bind(this, topView, 1, viewPager, tab);
                break;
            case "商户申请记录":
                new ControlDirector<>(new ApplyRecordSlideController()).bind(this, topView, 2, viewPager, tab);
                break;
            // Both activation entries share one case, so they build the same controller with null
            // data.
            case "激活商户数":
            case "激活设备数":
                line.setVisibility(View.VISIBLE);
                new ControlDirector<>(new ActivationSlideController()).bind(this, topView, null, viewPager, tab);
                break;
            case "交易详情":
                EventTracker.recordEventName("appSingleMerchantQuery");
                line.setVisibility(View.VISIBLE);
                // The merchant bean is read under the "teamManage" key, not "tag" as for team
                // details.
                HsyMerchantTransStat hsyMerchantTransStat = (HsyMerchantTransStat) getIntent().getExtras().getSerializable("teamManage");
                new ControlDirector<>(new MerchantDetailSlideController()).bindWithLayout(this, top, topView, hsyMerchantTransStat, viewPager, tab);
                break;
            case "我的兑换券":
                new ControlDirector<>(new CouponTabController(new String[]{"未使用", "已使用", "已过期"})).bind(this, topView, null, viewPager, tab);
                line.setVisibility(View.VISIBLE);
                break;
            case "设备申请记录":
                new ControlDirector<>(new DeviceOrderTabController()).bind(this, topView, null, viewPager, tab);
                line.setVisibility(View.VISIBLE);
                break;
            case "我的订单-展业码":
                PageTracker.onPageStart("我的订单");
                // The mode is set before the director binds, so it is already in place when
                // bindWithLayout runs.
                orderCodeMode = true;
                new ControlDirector<>(new OrderSlideController(0)).bindWithLayout(this, top, topView, null, viewPager, tab);
                break;
            case "我的订单-设备":
                PageTracker.onPageStart("我的订单");
                orderCodeMode = false;
                new ControlDirector<>(new OrderSlideController(1)).bindWithLayout(this, top, topView, null, viewPager, tab);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // The extra is read and null-guarded again here rather than kept from initViews.
        String className = getIntent().getStringExtra("class_name");
        if (className == null) {
            className = "";
        }
        switch (className) {
            case "商户管理":
                PageTracker.onPageEnd("商户管理");
                break;
            case "我的兑换券":
                PageTracker.onPageEnd("我的兑换券");
                break;
            // All order variants end under the single name "我的订单", matching the start that both
            // order pages record in initViews.
            case "我的订单":
            case "我的订单-展业码":
            case "我的订单-设备":
                PageTracker.onPageEnd("我的订单");
                break;
            case "团队管理":
                PageTracker.onPageEnd("团队管理");
                break;
            case "团队详情":
                PageTracker.onPageEnd("团队详情");
                break;
            case "团队总交易额":
                PageTracker.onPageEnd("团队总交易额");
                break;
            case "直营商户交易额":
                PageTracker.onPageEnd("直营商户交易额");
                break;
            case "收益明细":
                PageTracker.onPageEnd("收益明细");
                break;
        }
        super.onDestroy();
    }
}
