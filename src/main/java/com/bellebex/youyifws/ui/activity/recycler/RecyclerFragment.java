/*
 * Shows one paged list chosen by the "args" string: initData tests that page type against keywords
 * in a fixed order and calls one init method, which builds a ListBinder controller and binds it to
 * the RecyclerView, the SmartRefreshLayout and, for most lists, the FrameEmptyLayout. The three
 * factory methods store the page type and any extra payload in the arguments Bundle, and the init
 * methods read that payload back under "second_args" and "third_args". Some page types register
 * the fragment with the shared EventObserver. update() turns each incoming event string into
 * refreshTab actions, which act only when the controller has the expected class, and onDestroy
 * removes the registration for the same page types.
 */
package com.bellebex.youyifws.ui.activity.recycler;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.contract.ListBinder;
import com.bellebex.youyifws.common.base.BaseFragment;
import com.bellebex.youyifws.common.bean.EventObserver;
import com.bellebex.youyifws.common.bean.HsyMerchantTransStat;
import com.bellebex.youyifws.common.bean.TeamManage;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.CouponRecordController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.MerchantTradeController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.MposApplyListController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.MyOrderController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.ProfitDetailsController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.RewardRegisterController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.TeamManageDetailController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.TeamSummaryController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.TouchApplyRecordController;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.Observable;
import java.util.Observer;

public class RecyclerFragment extends BaseFragment implements Observer {
    @BindView(R.id.top_view)
    TopView topView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.parent)
    LinearLayout parent;
    /**
     * Passed to the controller by every init method except the coupon and shipment lists.
     */
    @BindView(R.id.empty_layout)
    FrameEmptyLayout emptyLayout;

    /**
     * For page types that need only the page type; "second_args" and "third_args" stay absent, so
     * initActivateList would get a null string and false.
     */
    public static RecyclerFragment newInstance(String args) {
        RecyclerFragment recyclerFragment = new RecyclerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        recyclerFragment.setArguments(bundle);
        return recyclerFragment;
    }

    /**
     * Supplies the string and boolean that initActivateList reads. The string uses the same
     * "second_args" key that newInstanceWithObject uses for a Serializable, so each page type must
     * be built with the factory that matches its init method.
     */
    public static RecyclerFragment newInstanceWithSecond(String args, String second_args, boolean third_args) {
        RecyclerFragment recyclerFragment = new RecyclerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        bundle.putString("second_args", second_args);
        bundle.putBoolean("third_args", third_args);
        recyclerFragment.setArguments(bundle);
        return recyclerFragment;
    }

    public static RecyclerFragment newInstanceWithObject(String args, Object data) {
        RecyclerFragment recyclerFragment = new RecyclerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        // The cast throws ClassCastException when data is not Serializable; initTeamList,
        // initTeamDetailList and initTransactionDetailList read it back and cast it to TeamManage
        // or HsyMerchantTransStat.
        bundle.putSerializable("second_args", (Serializable) data);
        recyclerFragment.setArguments(bundle);
        return recyclerFragment;
    }

    /**
     * Set by whichever init method initData picks; refreshTab tests its runtime class to decide
     * whether an action applies to this page.
     */
    private ListBinder controller;
    /**
     * Read from "args" in initView and then used by initData, the init methods and onDestroy to
     * choose behaviour.
     */
    private String pageType;

    @Override
    protected int getLayoutId() {
        return R.layout.common_refresh_recyclerview;
    }

    @Override
    protected void initView() {
        // initData and every init method read pageType, so this must run before initData; the
        // arguments Bundle must carry "args", which each factory method sets.
        pageType = getArguments().getString("args");
        RecyclerUtils.setLinearLayout(recyclerView);
        topView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Branch order matters because most tests use contains. "直营激活" contains both "激活" and "直营"
        // but reaches initActivateList, because that test comes first. A type holding both "激活"
        // and "团队管理" skips that branch and falls through to the later tests. Only the
        // "团队-按月"/"团队-按日" test uses exact equality.
        if (pageType.contains("我的订单")) {
            initOrderList();
        } else if (pageType.contains("激活") && !pageType.contains("团队管理")) {
            initActivateList();
        } else if (pageType.contains("直营")) {
            initTeamList(1);
        } else if (pageType.equals("团队-按月") || pageType.equals("团队-按日")) {
            initTeamList(2);
        } else if (pageType.contains("收益明细")) {
            initIncomeDetailList();
        } else if (pageType.contains("交易详情")) {
            initTransactionDetailList();
        } else if (pageType.contains("团队详情")) {
            initTeamDetailList();
        } else if (pageType.contains("创客申请") || pageType.contains("商户申请")) {
            initApplyList();
        } else if (pageType.contains("设备") && pageType.contains("发货")) {
            // This builds the shipment list controller and registers the
            // observer.
            initShipmentList();
        } else if (pageType.contains("我的兑换券")) {
            initCouponList();
        }
    }

    private void initCouponList() {
        EventObserver.getInstance().addObserver(this);
        // Each tab maps to a status string for the controller: "未使用" gives "0", "已使用" gives "1"
        // and "已过期" gives "2".
        switch (pageType) {
            case "我的兑换券-未使用":
                controller = new CouponRecordController("0");
                break;
            case "我的兑换券-已使用":
                controller = new CouponRecordController("1");
                break;
            case "我的兑换券-已过期":
                controller = new CouponRecordController("2");
                break;
        }
        refresh.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_color));
        controller.bindRecyclerView(recyclerView);
        controller.bindRefreshLayout(refresh);
    }

    private void initShipmentList() {
        EventObserver.getInstance().addObserver(this);
        // The full page type string goes to the controller rather than a code.
        controller = new MposApplyListController(pageType);
        controller.bindRecyclerView(recyclerView);
        controller.bindRefreshLayout(refresh);
    }

    private void initApplyList() {
        // The first constructor value is 1 for every "创客申请" case and 2 for every "商户申请" case. Only
        // four of the eight cases register with EventObserver, and onDestroy deregisters exactly
        // those four names.
        switch (pageType) {
            case "创客申请-待发货":
                EventObserver.getInstance().addObserver(this);
                controller = new TouchApplyRecordController(1, 2);
                break;
            case "创客申请-已发货":
                controller = new TouchApplyRecordController(1, 3);
                break;
            case "创客申请-审核中":
                controller = new TouchApplyRecordController(1, 1);
                break;
            case "创客申请-已驳回":
                controller = new TouchApplyRecordController(1, 4);
                break;
            case "创客申请-已撤销":
                controller = new TouchApplyRecordController(1, 5);
                break;
            case "商户申请-待处理":
                EventObserver.getInstance().addObserver(this);
                controller = new TouchApplyRecordController(2, 1);
                break;
            case "商户申请-待发货":
                EventObserver.getInstance().addObserver(this);
                controller = new TouchApplyRecordController(2, 2);
                break;
            case "商户申请-已发货":
                EventObserver.getInstance().addObserver(this);
                controller = new TouchApplyRecordController(2, 3);
                break;
        }
        controller.bindRecyclerView(recyclerView);
        controller.bindRefreshLayout(refresh);
        controller.bindEmptyLayout(emptyLayout);
    }

    private void initTeamDetailList() {
        // The TeamManage comes from newInstanceWithObject; the boolean is true for "按日" and false
        // for "按月".
        TeamManage data = (TeamManage) getArguments().getSerializable("second_args");
        switch (pageType) {
            case "团队详情-按月":
                controller = new TeamManageDetailController(false, data);
                break;
            case "团队详情-按日":
                controller = new TeamManageDetailController(true, data);
                break;
        }
        controller.bindRecyclerView(recyclerView);
        controller.bindEmptyLayout(emptyLayout);
        controller.bindRefreshLayout(refresh);
        refresh.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_color));
        RecyclerUtils.setMargins(getContext(), recyclerView, 0, 10, 0, 0);
    }

    private void initTransactionDetailList() {
        HsyMerchantTransStat data = (HsyMerchantTransStat) getArguments().getSerializable("second_args");
        switch (pageType) {
            case "交易详情-按月":
                controller = new MerchantTradeController(false, data);
                break;
            case "交易详情-按日":
                controller = new MerchantTradeController(true, data);
                break;
        }
        controller.bindRecyclerView(recyclerView);
        controller.bindEmptyLayout(emptyLayout);
        controller.bindRefreshLayout(refresh);
        refresh.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_color));
        RecyclerUtils.setMargins(getContext(), recyclerView, 0, 10, 0, 0);
    }

    private void initIncomeDetailList() {
        // The whole page type is passed on, so any "收益明细" variant reaches the controller
        // unchanged.
        controller = new ProfitDetailsController(pageType);
        controller.bindRecyclerView(recyclerView);
        controller.bindEmptyLayout(emptyLayout);
        controller.bindRefreshLayout(refresh);
        refresh.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_color));
        RecyclerUtils.setMargins(getContext(), recyclerView, 0, 10, 0, 0);
    }

    private void initTeamList(int type) {
        TeamManage data = (TeamManage) getArguments().getSerializable("second_args");
        // The first argument is false only when the type contains "按月". For example, "团队-按日" gives
        // (true, 2, data) and a type containing "直营" and "按月" gives (false, 1, data); data is null
        // when the fragment came from newInstance.
        controller = new TeamSummaryController(!pageType.contains("按月"), type, data);
        controller.bindEmptyLayout(emptyLayout);
        controller.bindRefreshLayout(refresh);
        refresh.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_color));
        RecyclerUtils.setMargins(getContext(), recyclerView, 0, 10, 0, 0);
        controller.bindRecyclerView(recyclerView);
    }

    private void initActivateList() {
        // Only the exact string "直营激活" selects "0"; any other activation type selects "1". The
        // string and the flag come from newInstanceWithSecond; otherwise they are null and false.
        Boolean isSelf = pageType.equals("直营激活");
        controller = new RewardRegisterController(isSelf ? "0" : "1", getArguments().getString("second_args"), getArguments().getBoolean("third_args", false));
        controller.bindRecyclerView(recyclerView);
        controller.bindEmptyLayout(emptyLayout);
        controller.bindRefreshLayout(refresh);
    }

    private void initOrderList() {
        EventObserver.getInstance().addObserver(this);
        // Filter pairs: "全部" sends two empty strings and "待付款" sends "0" and "". "待收货" and "已完成"
        // share "2" and differ in the second value, "1" versus "2".
        switch (pageType) {
            case "我的订单-全部":
                controller = new MyOrderController("", "");
                break;
            case "我的订单-待付款":
                controller = new MyOrderController("0", "");
                break;
            case "我的订单-待收货":
                controller = new MyOrderController("2", "1");
                break;
            case "我的订单-已完成":
                controller = new MyOrderController("2", "2");
                break;
        }
        controller.bindRecyclerView(recyclerView);
        controller.bindEmptyLayout(emptyLayout);
        controller.bindRefreshLayout(refresh);
    }

    /**
     * Each action casts controller to the type it expects, and does nothing when the current page
     * built another controller type. update() sends every event to every registered page.
     */
    public void refreshTab(String action) {
        // Action names are only labels. The three order actions do the same thing, and so do the
        // four apply actions, so which apply page reacts depends on its controller class and on
        // whether it registered, not on the wording of the action.
        switch (action) {
            case "全部订单":
                if (controller instanceof MyOrderController)
                    ((MyOrderController) controller).setFlagAndRefresh(null);
                break;
            case "待付款":
                if (controller instanceof MyOrderController)
                    ((MyOrderController) controller).setFlagAndRefresh(null);
                break;
            case "待收货":
                if (controller instanceof MyOrderController)
                    ((MyOrderController) controller).setFlagAndRefresh(null);
                break;
            case "创客待发货":
                if (controller instanceof TouchApplyRecordController)
                    ((TouchApplyRecordController) controller).finishRefresh();
                break;
            case "商户待处理":
                if (controller instanceof TouchApplyRecordController)
                    ((TouchApplyRecordController) controller).finishRefresh();
                break;
            case "商户待发货":
                if (controller instanceof TouchApplyRecordController)
                    ((TouchApplyRecordController) controller).finishRefresh();
                break;
            case "商户已发货":
                if (controller instanceof TouchApplyRecordController)
                    ((TouchApplyRecordController) controller).finishRefresh();
                break;
            case "申请记录_发货":
                if (controller instanceof MposApplyListController)
                    ((MposApplyListController) controller).autoRefresh();
                break;
            // initActivateList itself adds no observer, so these two cases act on an activation
            // page only when refreshTab is reached without going through update on that page's
            // registration.
            case "激活商户数":
                if (controller instanceof RewardRegisterController)
                    ((RewardRegisterController) controller).setActiveMode(true);
                break;
            case "激活设备数":
                if (controller instanceof RewardRegisterController)
                    ((RewardRegisterController) controller).setActiveMode(false);
                break;
            // Passes true for the "展业码" action and false for the device action, whereas the three
            // tab actions above pass null.
            case "订单-展业码":
                if (controller instanceof MyOrderController)
                    ((MyOrderController) controller).setFlagAndRefresh(true);
                break;
            case "订单-设备":
                if (controller instanceof MyOrderController)
                    ((MyOrderController) controller).setFlagAndRefresh(false);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The condition lists the same page types that the init methods register, so every
        // registering page is removed before super.onDestroy. && binds tighter than ||, so "设备"
        // and "发货" form one term, matching the shipment branch of initData.
        if (!StringUtils.isEmpty(pageType) && (pageType.contains("我的订单")
                || pageType.contains("创客申请-待发货")
                || pageType.contains("商户申请-待处理")
                || pageType.contains("商户申请-待发货")
                || pageType.contains("商户申请-已发货")
                || pageType.contains("设备") && pageType.contains("发货")
                || pageType.contains("我的兑换券"))) {
            EventObserver.getInstance().deleteObserver(this);
        }
        super.onDestroy();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Arguments that are not Strings are ignored. Each string expands to one or more actions,
        // and the class checks in refreshTab drop those that do not fit this page; for example,
        // "write_success" on a "商户申请-待处理" page calls finishRefresh twice, once per action.
        if (arg instanceof String) {
            switch ((String) arg) {
                case "my_order": {
                    refreshTab("全部订单");
                    refreshTab("待付款");
                    refreshTab("待收货");
                    break;
                }
                case "receive_address": {
                    refreshTab("创客待发货");
                    break;
                }
                case "send_out": {
                    refreshTab("商户待发货");
                    refreshTab("商户已发货");
                    break;
                }
                case "write_success": {
                    refreshTab("商户待发货");
                    refreshTab("商户待处理");
                    break;
                }
                case "open_code": {
                    refreshTab("订单-展业码");
                    break;
                }
                case "touch_device": {
                    refreshTab("订单-设备");
                    break;
                }
                case "delivery_success": {
                    refreshTab("申请记录_发货");
                    break;
                }
                case "isActiveLabel": {
                    refreshTab("激活商户数");
                    break;
                }
                case "isActiveDevice": {
                    refreshTab("激活设备数");
                    break;
                }
            }
        }
    }
}
