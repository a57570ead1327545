/*
 * Runs a generic list screen whose behaviour is picked in initData from the "class_name" intent
 * extra, which is also shown as the title. Each known name builds one of two controller kinds. A
 * BaseRecyclerController (comController) takes its views in its constructor. A ListBinder
 * (controller) is bound to the RecyclerView and refresh layout afterwards. onResume, the
 * permission callback and EventObserver updates call back into whichever controller the page
 * built, and onDestroy removes the observer registration that initData added.
 */
package com.bellebex.youyifws.ui.activity.recycler;

import android.annotation.TargetApi;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.contract.ListBinder;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.PermissionHelper;
import com.bellebex.youyifws.common.bean.EventObserver;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.ui.activity.controller.base.BaseRecyclerController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.BannerImageController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.BatchDetailController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.RecommendCardController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.CreditOrderController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.ReplaceDeviceController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.TeamManageController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.RecyclerSkipMultiController;
import com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol.RecyclerSkipController;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Observable;
import java.util.Observer;

/**
 * 通用刷新列表页面，按 class_name 创建对应的控制器
 */
public class RecyclerActivity extends BaseActivity implements View.OnClickListener, Observer {

    @BindView(R.id.top_view)
    TopView topView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.empty_layout)
    FrameEmptyLayout emptyLayout;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Both the page title and the key for every switch below; a switch on a null String throws
     * NullPointerException, so the "class_name" extra must be present.
     */
    private String className;
    /**
     * Set only by the ListBinder cases in initData and null for pages that use comController; an
     * unknown name leaves both null.
     */
    private ListBinder controller;
    /**
     * Created only for "团队管理", so a non-null value also tells onRequestPermissionsResult that
     * comController is the TeamManageController.
     */
    private PermissionHelper permissionHelper;
    private BaseRecyclerController comController;

    @Override
    protected int getLayoutId() {
        return R.layout.common_refresh_recyclerview;
    }

    @Override
    protected void initViews() {
        className = getIntent().getStringExtra("class_name");
        topView.setActivity(this, true);
        topView.setTitleText(className);
        // Every page starts with a linear list; "设备序列号" replaces it with a two-column grid in
        // initData.
        RecyclerUtils.setLinearLayout(recyclerView);//设置recyclerView
    }

    @Override
    protected void initData() {
        switch (className) { //创建整个页面的逻辑控制器
            case "团队管理":
                // The same helper is passed to the controller and kept here, so permission results
                // can be routed back through it.
                permissionHelper = new PermissionHelper(this);
                comController = new TeamManageController(this, recyclerView, emptyLayout, this, permissionHelper);
                // Turning off refresh here means the team page never pulls to refresh; its data is
                // reloaded through bindData instead.
                refresh.setEnabled(false);//禁用下拉刷新的功能
                comController.bindHeader(parent);//绑定头部
                comController.bindTopView(topView);//绑定标题栏
                break;
            case "设备序列号":
                RecyclerUtils.setGridLayout(recyclerView, 2);//设置双列视图
                // The "args" string extra goes straight to the controller, and the ll container is
                // handed over for its use.
                comController = new BatchDetailController(this, recyclerView, refresh, getIntent().getStringExtra("args"), ll);
                break;
            case "换机申请记录":
                // Registration is tied to this page name; onDestroy removes it only for "换机申请记录".
                EventObserver.getInstance().addObserver(this);
                comController = new ReplaceDeviceController(this, recyclerView, refresh, ll);
                break;
            case "推荐记录":
                controller = new CreditOrderController();
                controller.bindRecyclerView(recyclerView);
                controller.attachEmptyView(parent);
                controller.bindRefreshLayout(refresh);
                break;
            case "培训专栏":
                // The placeholder is shown before the controller is bound; the list itself is
                // still wired to the refresh layout.
                emptyLayout.showEmptyWith(R.mipmap.ic_developing, "开发中...");
                controller = new RecyclerSkipController();
                controller.bindRecyclerView(recyclerView);
                controller.bindRefreshLayout(refresh);
                break;
            case "推荐办卡":
                // The title bar action opens a second instance of this activity as the "推荐记录"
                // page.
                topView.setSubmitAction("推荐记录", this::openRecommendRecord);
                controller = new RecommendCardController();
                controller.bindRecyclerView(recyclerView);
                controller.bindRefreshLayout(refresh);
                break;
            case "展业规则":
            case "新增银行列表":
            case "合规展业通知":
            case "远离非法套现":
            case "反洗钱":
            case "警惕人头费":
            case "收款新硬件":
            case "创客学堂":
            case "收益模型":
            case "如何成为创客":
            case "如何成为商户":
            case "碰一碰使用":
                // One controller serves all these titles, told apart only by the className it
                // receives.
                controller = new BannerImageController(className);
                controller.bindRecyclerView(recyclerView);//绑定recyclerView
                controller.bindRefreshLayout(refresh);//绑定刷新控件
                break;
            case "碰一碰":
                controller = new RecyclerSkipMultiController();
                controller.bindRecyclerView(recyclerView);
                controller.bindRefreshLayout(refresh);
                break;
        }
    }

    /**
     * 打开推荐记录
     */
    private void openRecommendRecord(View v) {
        // The new instance takes the "推荐记录" branch of initData and gets a CreditOrderController.
        startActivity(new Intent(this, RecyclerActivity.class).putExtra("class_name", "推荐记录"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name is first mapped to a code, and the code selects the action; only "碰一碰"
        // gets code 0.
        int requestCode = -1;
        switch (className) {
            case "碰一碰":
                requestCode = 0;
                break;
        }
        // Reloads on every resume, including the first one after initData. The cast holds because
        // only the "碰一碰" case creates a RecyclerSkipMultiController.
        switch (requestCode) {
            case 0:
                ((RecyclerSkipMultiController) controller).loadItems();
                break;
        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When the helper returns 2 for the team page, the controller's data is bound again with a
        // null argument.
        if (permissionHelper != null) {
            if (permissionHelper.handlePermissionResult(this, requestCode, permissions, grantResults) == 2) {
                comController.bindData(null);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void update(Observable o, Object arg) {
        // Only String events are handled. "replace_device_handle_success" becomes code 0 and
        // rebinds comController, which is the ReplaceDeviceController because only that page
        // registers as an observer.
        if (arg instanceof String) {
            String event = String.valueOf(arg);
            int requestCode = -1;
            switch (event) {
                case "replace_device_handle_success":
                    requestCode = 0;
                    break;
            }

            switch (requestCode) {
                case 0:
                    comController.bindData(null);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Only "换机申请记录" registered with EventObserver, so only it is removed, and this happens
        // before super.onDestroy runs.
        int requestCode = -1;
        switch (className) {
            case "换机申请记录":
                requestCode = 0;
                break;

        }
        switch (requestCode) {
            case 0:
                EventObserver.getInstance().deleteObserver(this);
                break;

        }
        super.onDestroy();
    }
}
