/*
 * Shows the signed-in agent's profile tab. On each resume it fetches agent details, the head
 * portrait and the real-name status from the server, and updates the name, company and status
 * views as each reply arrives. The status reply sets authStatus and a tag on the status view; the
 * shared click listener later reads both to decide whether a gated entry may open and where a tap
 * on the status view leads. Calling the recommender asks for confirmation, fetches and caches the
 * parent's mobile once, and then dials it after the call permission is granted.
 */
package com.bellebex.youyifws.ui.fragment.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.helper.AuthManager;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.BaseFragment;
import com.bellebex.youyifws.common.base.PermissionHelper;
import com.bellebex.youyifws.common.bean.AgentDetailInfo;
import com.bellebex.youyifws.common.bean.AgentServerStatus;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.HeadPortaitImage;
import com.bellebex.youyifws.common.bean.TeamNameSetCheckResult;
import com.bellebex.youyifws.common.bean.UpServerProvider;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.glide.GlideWith;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.AboutAppActivity;
import com.bellebex.youyifws.ui.activity.AuthAuthenticationUrlActivity;
import com.bellebex.youyifws.ui.activity.AuthFaieldInfoActivity;
import com.bellebex.youyifws.ui.activity.CountMinimunPriceAct;
import com.bellebex.youyifws.ui.activity.MineExchangeCouponActivity;
import com.bellebex.youyifws.ui.activity.NoticesActivity;
import com.bellebex.youyifws.ui.activity.PersonalInfoActivity;
import com.bellebex.youyifws.ui.activity.SetMineActivity;
import com.bellebex.youyifws.ui.activity.WXPublicAddressActivity;
import com.bellebex.youyifws.ui.activity.WithdrawRecordAct;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerActivity;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerAutoActivity;
import com.bellebex.youyifws.ui.activity.recycler.SlideFragmentActivity;
import com.bellebex.youyifws.ui.view.click.SingleClickListener;
import com.pelritra.library.util.DialogUtil;

import java.util.HashMap;

public class MineFragment extends BaseFragment {
    private TextView peoNameView;
    private TextView withdrawView;
    private ImageView headerView;
    private TextView peoGoNameView;
    private TextView goNameView;
    private TextView headerTipView;
    /**
     * Remark from the failed-audit lookup. It stays null until that request completes, so a tap on
     * the failed status view before then sends a null info extra.
     */
    private String checkRemark;
    /**
     * Created in initData from the host activity; dialPhone and the permission callback both use
     * it, so they rely on initData having run.
     */
    private PermissionHelper permissionHelper;
  
    /**
     * "0" lets gated entries open and "1" refuses them. It starts at "1", so every gated tap is
     * refused until a status reply says otherwise.
     */
    private String authStatus = "1";
    /**
     * Cached recommender phone. Empty means it has not been fetched yet; once set, it is reused
     * for later calls from this fragment instance.
     */
    private String parentMobile = "";
    
    @Override
    protected void initArguments() {
        // Page tracking starts here and is closed in onDestroy under the same page name.
        PageTracker.onPageStart("我的标签页");
        setCacheView(true);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }
    
    @Override
    protected void initView() {
        bindViews(getRootView());
    }
    
    @Override
    protected void initData() {
        // Casts the context to Activity, so the fragment must be attached to an activity when
        // initData runs.
        permissionHelper = new PermissionHelper(((Activity) getContext()));
    }
    
    /**
     * Keeps the views updated later and attaches the one shared click listener to every tappable
     * row; the listener tells the rows apart by view id.
     */
    private void bindViews(View view) {
        peoNameView = view.findViewById(R.id.peo_name);
        view.findViewById(R.id.set_mine).setOnClickListener(clickListener);
        view.findViewById(R.id.books).setOnClickListener(clickListener);
        view.findViewById(R.id.wx_au).setOnClickListener(clickListener);
        view.findViewById(R.id.yinhangka).setOnClickListener(clickListener);
        view.findViewById(R.id.mine_notice).setOnClickListener(clickListener);
        view.findViewById(R.id.mine_order).setOnClickListener(clickListener);
        view.findViewById(R.id.rl_mine_train).setOnClickListener(clickListener);
        view.findViewById(R.id.link_recommender).setOnClickListener(clickListener);
        view.findViewById(R.id.jiesuan).setOnClickListener(clickListener);
        view.findViewById(R.id.set_exchangecoupon).setOnClickListener(clickListener);
        withdrawView = view.findViewById(R.id.withdraw);
        headerView = view.findViewById(R.id.iv_header);
        headerView.setOnClickListener(clickListener);
        headerTipView = view.findViewById(R.id.touxinfo);
        RelativeLayout rl_about = view.findViewById(R.id.rl_about);
        headerTipView.setOnClickListener(clickListener);
        rl_about.setOnClickListener(clickListener);
        peoGoNameView = view.findViewById(R.id.peo_go_name);
        RelativeLayout rl_mine_withdraw = view.findViewById(R.id.mine_withdraw);
        rl_mine_withdraw.setOnClickListener(clickListener);
        goNameView = view.findViewById(R.id.go_name);
        goNameView.setOnClickListener(clickListener);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // All three requests run on every resume, so the tab refreshes after returning from any
        // screen it opens; each reply updates its own views independently.
        loadAgentInfo();
        loadHeadPortrait();
        NetWorks.GetAgentServerStatus(
                (BaseActivity) getActivity(),
                null,
                new NorrovanObserver<AgentServerStatus>(getActivity(), false) {
                    @Override
                    public void onComplete(AgentServerStatus t) {
                        AgentServerStatus agentServerStatus = t;
                        updateAuthStatus(agentServerStatus);
                    }
                    
                    // Maps the server status onto the status view: "0" shows the unverified label
                    // with tag goauth, "1" hides both views, "2" shows the failed label with tag
                    // goinfo and fetches the remark, and "3" shows the under-review label with tag
                    // nooprate. Both "1" and "3" set authStatus to "0", so gated entries open
                    // while a review is pending. Any other value leaves the views and authStatus
                    // unchanged.
                    public void updateAuthStatus(AgentServerStatus agentServerStatus) {
                        String appAuthStatus = agentServerStatus.getAppAuthStatus();
                        if (appAuthStatus.equals("0")) {
                            goNameView.setVisibility(View.VISIBLE);
                            goNameView.setText("未实名");
                            peoGoNameView.setVisibility(View.VISIBLE);
                            goNameView.setTag("goauth");
                            authStatus = "1";
                        } else if (appAuthStatus.equals("1")) {
                            goNameView.setVisibility(View.GONE);
                            peoGoNameView.setVisibility(View.GONE);
                            authStatus = "0";
                        } else if (appAuthStatus.equals("2")) {
                            goNameView.setVisibility(View.VISIBLE);
                            peoGoNameView.setVisibility(View.VISIBLE);
                            goNameView.setTag("goinfo");
                            goNameView.setText("审核失败");
                            authStatus = "1";
                            // Only the failed state needs the remark, which is shown when the
                            // status view is tapped.
                            loadAuditRemark();
                        } else if (appAuthStatus.equals("3")) {
                            goNameView.setVisibility(View.VISIBLE);
                            peoGoNameView.setVisibility(View.GONE);
                            goNameView.setText("审核中");
                            goNameView.setTag("nooprate");
                            authStatus = "0";
                        }
                    }
                });
    }
    
    /**
     * Requests the audit result with selType "1" and keeps only its remark. TeamFragment calls the
     * same endpoint with selType "0" for the team name.
     */
    private void loadAuditRemark() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("selType", "1");
        NetWorks.QueryAuditBillResult((BaseActivity) getContext(), map, new NorrovanObserver<TeamNameSetCheckResult>(getContext(), false) {
            @Override
            public void onComplete(TeamNameSetCheckResult t) {
                TeamNameSetCheckResult checkResult = t;
                handleAuditResult(checkResult);
            }
            
            public void handleAuditResult(TeamNameSetCheckResult checkResult) {
                checkRemark = checkResult.getCheckRemark();
            }
            
        });
    }
    
    /**
     * Loads the portrait into the header image and hides the tip view only when a non-empty path
     * arrives; with an empty path both views stay as they were.
     */
    private void loadHeadPortrait() {
        NetWorks.GetHeadPortrait(
                (BaseActivity) getContext(),
                null,
                new NorrovanObserver<HeadPortaitImage>(getContext(), false) {
                    @Override
                    public void onComplete(HeadPortaitImage t) {
                        HeadPortaitImage headPortaitImage = t;
                        showHeadPortrait(headPortaitImage);
                    }
                    
                    public void showHeadPortrait(HeadPortaitImage headPortaitImage) {
                        if (!StringUtils.isEmpty(headPortaitImage.getHeadPortraitImagePath())) {
                            GlideWith.with(MineFragment.this.getContext()).load(headPortaitImage.getHeadPortraitImagePath()).into(headerView);
                            headerTipView.setVisibility(View.GONE);
                        }
                    }
                    
                });
    }
    
    private void loadAgentInfo() {
        // Only exceptions thrown synchronously while starting the request are caught here; replies
        // arrive later through the observer.
        try {
            NetWorks.GetAgentDetailInfo(
                    (BaseActivity) getContext(),
                    null,
                    new NorrovanObserver<AgentDetailInfo>(getContext(), false, true) {
                        @Override
                        public void onComplete(AgentDetailInfo t) {
                            AgentDetailInfo agentDetailInfo = t;
                            showAgentDetail(agentDetailInfo);
                        }
                        
                        // On failure the default handling runs first, the message is shown through
                        // onSuccess, and the name and company fall back to AppState.agentInfo from
                        // an earlier successful load, so that state must already be set.
                        @Override
                        public void onError(CommonData data) {
                            super.onError(data);
                            MineFragment.this.onSuccess(data.getMessage());
                            MineFragment.this.peoNameView.setText(
                                    AppState.agentInfo.getAgentInf().getName());
                            MineFragment.this.headerTipView.setText(
                                    AppState.agentInfo.getAgentInf().getCompanyName());
                        }
                        
                        public void showAgentDetail(AgentDetailInfo agentDetailInfo) {
                            // Stores the reply in the shared AppState, where the error path above
                            // and other screens read the latest agent details.
                            AppState.agentInfo = agentDetailInfo;
                            peoNameView.setText(
                                    AppState.agentInfo.getAgentInf().getName());
                            headerTipView.setText(
                                    AppState.agentInfo.getAgentInf().getCompanyName());
                        }
                        
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Gate for entries that need real-name verification: it passes only when authStatus is "0";
     * otherwise it shows a prompt through onSuccess and returns false.
     */
    private boolean checkRealNameAuth() {
        if (this.authStatus.equals("0")) {
            return true;
        } else {
            onSuccess("请先实名认证！");
            return false;
        }
    }
     
    /**
     * The dialog's confirm action runs queryParentMobileAndCall.
     */
    private void showCallConfirm() {
        DialogUtil.showConfirmDialog(getContext(), "电话",
                "您确定联系推荐人吗？", "", "拨打", dialog ->
                        queryParentMobileAndCall());
    }
    
    /**
     * Fetches the recommender's mobile only when none is cached, then dials. The fetched number is
     * kept, so later taps skip the request.
     */
    private void queryParentMobileAndCall() {
        if(StringUtils.isEmpty(parentMobile)) {
            NetWorks.queryParentMobile((BaseActivity) getContext(), null, new NorrovanObserver<UpServerProvider>(getContext()) {
                @Override
                public void onComplete(UpServerProvider t) {
                    UpServerProvider provider = t;
                    handleParentProvider(provider);
                }
                
                public void handleParentProvider(UpServerProvider provider) {
                    parentMobile = provider.getMobile();
                    dialPhone();
                }
            });
        } else {
            dialPhone();
        }
    }
    
    private void dialPhone() {
        //拨号方法
        //检测是否已授予拨号权限
        if (ActivityCompat.checkSelfPermission(this.getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //没有权限，申请获取拨号权限
            requestPermissions(permissionHelper.callPhonePermissions, 120);
            // Returns without calling; onRequestPermissionsResult re-enters dialPhone when the
            // helper reports result 2.
            return;
        }
        // Uses the direct call action rather than the dialer, which is why the CALL_PHONE check
        // above must pass first.
        this.startActivity(new Intent("android.intent.action.CALL",
                Uri.parse("tel:" + parentMobile)));
        
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A helper result of 2 is the only case that retries the call; any other value ends the
        // attempt.
        if(permissionHelper.handlePermissionResult(this.getActivity(), requestCode, permissions, grantResults)==2){
            dialPhone();
        }
    }
    
    private void openTraining() {
        Intent intent = new Intent(getContext(), RecyclerActivity.class);
        intent.putExtra("class_name", "培训专栏");
        startActivity(intent);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 121 retries dialPhone, which checks the permission again before dialing.
        if (requestCode == 121) {
            dialPhone();
        }
    }
    
    /**
     * Starts the given activity with no extras, for entries that need none.
     */
    private void openActivity(Class targetClass) {
        Intent intent = new Intent(this.getActivity(), targetClass);
        startActivity(intent);
    }
    
    @Override
    public void onDestroy() {
        PageTracker.onPageEnd("我的标签页");
        super.onDestroy();
    }
    
    /**
     * Rows wrapped in checkRealNameAuth open only when authStatus is "0"; the other rows open
     * regardless of verification state.
     */
    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.books:
                    if (checkRealNameAuth()) {
                        openActivity(AuthAuthenticationUrlActivity.class);
                    }
                    break;
                case R.id.mine_withdraw:
                    openActivity(WithdrawRecordAct.class);
                    break;
                case R.id.wx_au:
                    openActivity(WXPublicAddressActivity.class);
                    break;
                case R.id.yinhangka:
                    if (checkRealNameAuth()) {
                        startActivity(new Intent(getContext(), RecyclerAutoActivity.class).putExtra("class_name", "我的银行卡"));
                    }
                    break;
                case R.id.mine_notice:
                    if (checkRealNameAuth()) {
                        openActivity(NoticesActivity.class);
                    }
                    break;
                case R.id.mine_order:
                    if (checkRealNameAuth()) {
                        startActivity(new Intent(getContext(), SlideFragmentActivity.class).putExtra("class_name", "我的订单-设备"));
                    }
                    break;
                case R.id.go_name:
                    // The tag set by the status reply chooses the target: goauth starts the
                    // verification flow, and goinfo opens the failure details with the stored
                    // remark. nooprate, or no tag before the first reply, does nothing.
                    if (goNameView.getTag() != null) {
                        if (goNameView.getTag().equals("goauth")) {
                            AuthManager.getInstance().checkAgentServerStatus((BaseActivity) getContext());
                        } else if (goNameView.getTag().equals("goinfo")) {
                            startActivity(new Intent(getActivity(), AuthFaieldInfoActivity.class).putExtra("info", checkRemark));
                        }
                    }
                    break;
                // The portrait and the tip text both open the personal info screen.
                case R.id.iv_header:
                case R.id.touxinfo:
                    startActivity(new Intent(getContext(), PersonalInfoActivity.class));
                    break;
                case R.id.set_mine:
                    openActivity(SetMineActivity.class);
                    break;
                case R.id.set_exchangecoupon:
                    if (checkRealNameAuth()) {
                        startActivity(new Intent(getContext(), MineExchangeCouponActivity.class));
                    }
                    break;
                case R.id.rl_about:
                    openActivity(AboutAppActivity.class);
                    break;
                case R.id.rl_mine_train:
                    openTraining();
                    break;
                case R.id.link_recommender:
                    showCallConfirm();
                    break;
                case R.id.jiesuan:
                    startActivity(new Intent(getContext(), CountMinimunPriceAct.class));
                    break;
            }
        }
    };
    
}
