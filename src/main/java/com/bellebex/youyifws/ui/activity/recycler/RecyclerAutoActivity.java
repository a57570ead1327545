/*
 * Runs a second list screen whose BaseRecyclerController is chosen from the "class_name" extra,
 * with an int "args" mode and other extras as parameters. The chosen controller gets the top and
 * bottom bars as header and footer. For "待处理" and "已过期", no controller exists until onResume
 * fetches an apply record by "second_args" and builds one from it. The record's receive mobile is
 * kept for a later permission-driven rebind. EventObserver string events reload addresses,
 * auto-refresh the bill list or rebind bank cards. onDestroy removes the observer registration and
 * ends the page tracking that initData started.
 */
package com.bellebex.youyifws.ui.activity.recycler;

import android.annotation.TargetApi;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.PermissionHelper;
import com.bellebex.youyifws.common.bean.EventObserver;
import com.bellebex.youyifws.common.bean.TouchApplyRecord;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.controller.base.BaseRecyclerController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.AreaPickerController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.DeviceUseController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.BankCardController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.SettlementBillController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.ReceiveAddressController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.TerminalAllotController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.ApplyDetailController;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.widget.LinearEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

/**
 * 动态列表
 */
public class RecyclerAutoActivity extends BaseActivity implements Observer {

    @BindView(R.id.top_view)
    TopView topView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    LinearEmptyLayout emptyLayout;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.parent)
    RelativeLayout parent;
    /**
     * Must be non-null: it is switched on and searched with contains in onDestroy.
     */
    private String className; //页面名称，决定使用的控制器
    /**
     * Null until initData or the onResume fetch creates it. Names matched by neither leave it
     * null.
     */
    private BaseRecyclerController controller; //recyclerView_base_controller
    /**
     * Keeps the header binding to the first fetched record, because each resume builds a new
     * ApplyDetailController.
     */
    private boolean isFirstLoad = true;
    /**
     * Read as an int from "args" with default 0; on the "收货地址" page, 2 switches the title to the
     * selection wording and is passed to the controller.
     */
    private int mode;
    /**
     * Created only in onResume for the apply-detail pages, and replaced on every resume.
     */
    private PermissionHelper permissionHelper;
    /**
     * Receive mobile of the last fetched apply record, handed to bindData when a permission result
     * returns 2.
     */
    private String receiveMobile;

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview_aotu;
    }

    @Override
    protected void initViews() {
        className = getIntent().getStringExtra("class_name");
        // "调拨" reads the same "args" key as a string list in initData; mode is used only by the
        // address page.
        mode = getIntent().getIntExtra("args", 0);//获取模式数据
        topView.setActivity(this, true);
        topView.setTitleText(className); //这里设置标题栏
        // Applies to every page, so the later call in the "设备使用详情" case repeats it.
        refresh.setEnabled(false); //禁用下拉刷新框
        RecyclerUtils.setLinearLayout(recyclerView); //设置recyclerView
    }

    @Override
    protected void initData() {
        // "待处理" and "已过期" have no case here, because their controller is built asynchronously in
        // onResume.
        switch (className) {
            case "我的发票"://我的发票一栏
                // "我的发票", "我的银行卡" and "收货地址" register here, matching the contains check in
                // onDestroy.
                EventObserver.getInstance().addObserver(this);
                controller = new SettlementBillController(this, recyclerView, refresh);
                controller.bindHeader(top);
                controller.bindFooter(bottom);
                break;
            case "设备使用详情":
                refresh.setEnabled(false);
                controller = new DeviceUseController(this, recyclerView, refresh, parent);
                controller.bindFooter(bottom); //设备使用详情
                break;
            case "调拨":
                ArrayList<String> sns = getIntent().getStringArrayListExtra("args");
                // The extras map to the serial list ("args"), a boolean "fourth_args" defaulting
                // to false, and the strings "second_args", "third_args" and "fifth_args".
                controller = new TerminalAllotController(this, recyclerView, refresh, sns,
                        getIntent().getBooleanExtra("fourth_args", false),
                        getIntent().getStringExtra("second_args"),
                        getIntent().getStringExtra("third_args"),
                        getIntent().getStringExtra("fifth_args"));
                controller.bindHeader(top); //顶部栏
                controller.bindFooter(bottom); //底部栏
                break;
            case "我的银行卡":
                // Page tracking started here and for "收货地址" is ended in onDestroy.
                EventTracker.recordEventName("appCardbagPay");
                PageTracker.onPageStart("我的银行卡");
                EventObserver.getInstance().addObserver(this); //写入一个监听器，实时监听
                controller = new BankCardController(this, recyclerView);
                controller.bindFooter(bottom);//绑定底部栏
                break;
            case "收货地址":
                PageTracker.onPageStart("收货地址");
                EventObserver.getInstance().addObserver(this);
                if (mode == 2) { //设置选择标题
                    topView.setTitleText("选择收货地址");
                }
                controller = new ReceiveAddressController(this, recyclerView, mode);
                controller.bindHeader(top);//收货地址
                controller.bindFooter(bottom);
                // This only rearranges the layout; it must run after refresh and
                // bottom are bound.
                placeBottomBelowList();
                break;
            case "省市区选择":
                controller = new AreaPickerController(this, recyclerView);
                controller.bindHeader(top);//省市区选择
                break;
        }
    }

    /**
     * 收货地址页面使用：列表高度自适应，底部栏改为排在列表下方
     */
    private void placeBottomBelowList() {
        // Both casts need refresh and bottom to sit directly in a RelativeLayout, or a
        // ClassCastException is thrown.
        RelativeLayout.LayoutParams refreshParams = (RelativeLayout.LayoutParams) refresh.getLayoutParams();
        refreshParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        refreshParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // Without the ABOVE rule and with WRAP_CONTENT height, the list grows with its content
        // instead of filling the space above the bottom bar.
        refreshParams.removeRule(RelativeLayout.ABOVE);
        refresh.setLayoutParams(refreshParams);

        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) bottom.getLayoutParams();
        bottomParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The bottom bar leaves the screen bottom and follows the list, so it moves down as
        // addresses are added.
        bottomParams.addRule(RelativeLayout.BELOW, refresh.getId());
        bottom.setLayoutParams(bottomParams);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Maps the page name to a code: 0 for "收货地址", 1 for the two apply-detail pages, -1
        // otherwise.
        int requestCode = -1;
        switch (className) {
            case "收货地址":
                requestCode = 0;
                break;
            case "待处理":
            case "已过期":
                requestCode = 1;
        }

        switch (requestCode) {
            // Reloads addresses on every resume, so changes made on other screens show when the
            // user returns.
            case 0:
                ((ReceiveAddressController) controller).loadAddresses();
                break;
            case 1: {
                // Each resume creates a new helper and issues a new detail request keyed by
                // "second_args".
                permissionHelper = new PermissionHelper(this);
                //查询申请详情
                HashMap<String, Object> filterMap = new HashMap<>();
                filterMap.put("applyNo", getIntent().getStringExtra("second_args"));
                NetWorks.queryMerchantStickerApplyDetail(this, filterMap, new NorrovanObserver<TouchApplyRecord>(this, false) {
                    @Override
                    public void onComplete(TouchApplyRecord o) {
                        onRecordLoaded(o);
                    }

                    public void onRecordLoaded(TouchApplyRecord record) {
                        // Builds a fresh ApplyDetailController for every fetched record, with the
                        // expired flag true only for "已过期". The same helper is passed so
                        // permission results reach it.
                        receiveMobile = record.getReceiveMobile();
                        //创建申请详情的控制器
                        controller = new ApplyDetailController(RecyclerAutoActivity.this, recyclerView, refresh, record, className.equals("已过期"), permissionHelper);
                        //更新申请状态
                        notifyApplyStatus(record);
                        // Only the first record binds the header; controllers built on later
                        // resumes replace the field but are not bound to top.
                        if (isFirstLoad) {
                            isFirstLoad = false;
                            refresh.setEnabled(false);
                            controller.bindHeader(top);
                        }
                    }

                    private void notifyApplyStatus(TouchApplyRecord record) {
                        // An apply status of 1 publishes "write_success" to EventObserver
                        // observers.
                        if (record.getApplyStatus() == 1) {
                            //申请状态为 1 时通知写入成功
                            EventObserver.getInstance().put("write_success");
                        }
                    }
                });
                break;
            }
        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Non-null only after an apply-detail fetch was started, so controller is then normally
        // the ApplyDetailController and gets the stored receiveMobile.
        if (permissionHelper != null) {
            if (permissionHelper.handlePermissionResult(this, requestCode, permissions, grantResults) == 2) {
                controller.bindData(receiveMobile);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof String) {
            // Event strings are translated to labels that handleEvent maps to actions; unknown
            // strings and non-String arguments are ignored.
            if ("receive_address".equals(arg)) {
                handleEvent("待发货");
            } else if ("my_bill".equals(arg)) {
                handleEvent("发票");
            } else if ("add_bank_card".equals(arg)) {
                handleEvent("我的银行卡");
            }
        }
    }


    /**
     * The parameter shadows the field. "待发货" reloads addresses only when the current controller is
     * a ReceiveAddressController, "发票" triggers the refresh layout's auto refresh, and "我的银行卡"
     * rebinds with null.
     */
    private void handleEvent(String className) {
        int requestCode = -1;
        switch (className) {
            case "待发货":
                requestCode = 0;
                break;
            case "发票":
                requestCode = 1;
                break;
            case "我的银行卡":
                requestCode = 2;
                break;
        }
        switch (requestCode) {
            case 0:
                if (controller instanceof ReceiveAddressController) {
                    ((ReceiveAddressController) controller).loadAddresses();
                }
                break;
            case 1:
                refresh.autoRefresh();
                break;
            case 2:
                controller.bindData(null);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The contains checks cover the three pages that registered in initData; other pages skip
        // removal.
        if (className.contains("收货地址") || className.contains("我的发票") || className.contains("我的银行卡")) {
            EventObserver.getInstance().deleteObserver(this);
        }

        // Ends tracking only for the two pages that called onPageStart, before super.onDestroy
        // runs.
        int requestCode = -1;
        switch (className) {
            case "我的银行卡":
                requestCode = 0;
                break;
            case "收货地址":
                requestCode = 1;
                break;
        }
        switch (requestCode) {
            case 0:
                PageTracker.onPageEnd("我的银行卡");
                break;
            case 1:
                PageTracker.onPageEnd("收货地址");
                break;
        }

        super.onDestroy();
    }
}
