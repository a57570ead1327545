/*
 * Shows the team tab. On each resume it fetches this month's direct and team trade figures and the
 * team's name info, then fills the bound views. It also sets up the team-name button according to
 * whether a name can be set and how its review stands. Five management rows open list screens,
 * several of them picked by a class_name extra.
 */
package com.bellebex.youyifws.ui.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.BaseFragment;
import com.bellebex.youyifws.common.bean.SpTeamInfo;
import com.bellebex.youyifws.common.bean.TeamNameSetCheckResult;
import com.bellebex.youyifws.common.bean.TeamStatistics;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ViewUtils;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.CommitSomethingResultActivity;
import com.bellebex.youyifws.ui.activity.MatterManagerActivity;
import com.bellebex.youyifws.ui.activity.SetTeamNickNameActivity;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerActivity;
import com.bellebex.youyifws.ui.activity.recycler.SlideFragmentActivity;

import java.util.HashMap;

public class TeamFragment extends BaseFragment {
  /**
   * These fields are filled by ButterKnife from the annotated ids, so they must stay non-private
   * for the generated binder to set them.
   */
  @BindView(R.id.team_name)
  TextView teamName;
  @BindView(R.id.tuandui)
  RelativeLayout tuandui;
  @BindView(R.id.zhiyin)
  RelativeLayout zhiyin;
  @BindView(R.id.direct_total_money)
  TextView directTotalMoney;
  @BindView(R.id.direct_device_money)
  TextView directDeviceMoney;
  @BindView(R.id.direct_device_register)
  TextView directDeviceRegister;
  @BindView(R.id.direct_device_active)
  TextView directDeviceActive;
  @BindView(R.id.direct_code_money)
  TextView directCodeMoney;
  @BindView(R.id.team_total_money)
  TextView teamTotalMoney;
  @BindView(R.id.team_device_money)
  TextView teamDeviceMoney;
  @BindView(R.id.team_device_register)
  TextView teamDeviceRegister;
  @BindView(R.id.team_device_active)
  TextView teamDeviceActive;
  @BindView(R.id.team_code_money)
  TextView teamCodeMoney;
  @BindView(R.id.team_m_num)
  TextView teamMNum;
  @BindView(R.id.team_l)
  TextView teamL;
  @BindView(R.id.chuangMager)
  TextView chuangMager;
  @BindView(R.id.zhanMager)
  TextView zhanMager;
  @BindView(R.id.merMager)
  TextView merMager;
  @BindView(R.id.set_team)
  Button setTeam;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_team;
  }

  @Override
  protected void initView() {

  }

  @Override
  public void initArguments() {
    // Page tracking starts here and is closed in onDestroy under the same page name.
    PageTracker.onPageStart("团队标签页");
  }

  @Override
  public void onResume() {
    // Both requests run on every resume, so the figures and the team-name state refresh after
    // returning from any screen this tab opens, including the name editor.
    super.onResume();
    loadMonthStatistics();
    loadTeamInfo();
  }

  /**
   * ButterKnife wires all five ids to this one method. Three cases share SlideFragmentActivity,
   * with a different class_name extra choosing its content.
   */
  @OnClick(
    {
      R.id.chuangMager,
      R.id.zhanMager,
      R.id.merMager,
      R.id.tuandui,
      R.id.zhiyin
    })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.chuangMager:
        startActivity(new Intent(getActivity(), RecyclerActivity.class).putExtra("class_name", "团队管理"));
        break;
      case R.id.zhanMager:
        startActivity(new Intent(getActivity(), MatterManagerActivity.class));
        break;
      case R.id.merMager:
        startActivity(new Intent(getActivity(), SlideFragmentActivity.class).putExtra("class_name", "商户管理"));
        break;
      case R.id.tuandui:
        startActivity(new Intent(getActivity(), SlideFragmentActivity.class).putExtra("class_name", "团队总交易额"));
        break;
      case R.id.zhiyin:
        startActivity(new Intent(getActivity(), SlideFragmentActivity.class).putExtra("class_name", "直营商户交易额"));
        break;
    }
  }
    
    /**
     * Amounts go through formatAmount and counts through formatCount; a null reply leaves the
     * previous figures on screen.
     */
    private void loadMonthStatistics() {
        NetWorks.queryThisMonthTransData((BaseActivity) getActivity(), null, new NorrovanObserver<TeamStatistics>(getActivity(), false) {
            @Override
            public void onComplete(TeamStatistics t) {
                TeamStatistics data = t;
                showStatistics(data);
            }
            
            public void showStatistics(TeamStatistics data) {
                if (data == null){
                    return;
                }
                directTotalMoney.setText(StringUtils.formatAmount(data.getDirectTotalAmount()));//直营总交易额
                directDeviceMoney.setText(StringUtils.formatAmount(data.getDirectDeviceAmount()));//直营设备交易额
                directDeviceRegister.setText(StringUtils.formatCount(data.getDirectAddMerchNum()));//直营设备注册数
                directDeviceActive.setText(StringUtils.formatCount(data.getDirectAddMerchNum()));//直营设别激活数
                directCodeMoney.setText(StringUtils.formatAmount(data.getDirectQrcodeAmount()));  //直营码交易额
                teamTotalMoney.setText(StringUtils.formatAmount(data.getTeamTotalAmount()));
                teamDeviceMoney.setText(StringUtils.formatAmount(data.getTeamDeviceAmount()));
                teamDeviceRegister.setText(StringUtils.formatCount(data.getTeamAddMerchNum()));
                teamDeviceActive.setText(StringUtils.formatCount(data.getTeamAddMerchNum()));
                teamCodeMoney.setText(StringUtils.formatAmount(data.getTeamQrcodeAmount()));
                
            }
        });
    }
    
    private void loadTeamInfo() {
        NetWorks.queryTeamName((BaseActivity) getActivity(), null, new NorrovanObserver<SpTeamInfo>(getActivity(), false) {
            @Override
            public void onComplete(SpTeamInfo t) {
                SpTeamInfo data = t;
                showTeamInfo(data);
            }
            
            public void showTeamInfo(SpTeamInfo data) {
                // A null payload leaves the previous team info on screen.
                if (data == null){
                    return;
                }
                // A flag of 0 hides the button and skips the audit lookup. Any other value shows
                // the button and requests the audit state, which then sets its label and click
                // target.
                if (data.getIsSetTeamName() == 0) {
                    setTeam.setVisibility(View.GONE);
                } else {
                    setTeam.setVisibility(View.VISIBLE);
                    loadCheckStatus();
                }
                // An empty team name shows the fixed placeholder text instead of a blank.
                teamName.setText(StringUtils.isEmpty(data.getTeamName()) ? "无" : data.getTeamName());
                // The parent company and merchant count are written only when both views exist.
                // The count becomes text by concatenation, so 12 is shown as "12".
                if (ViewUtils.allNotNull(teamMNum, teamL)) {
                    teamL.setText(data.getParentCompanyName());
                    teamMNum.setText(data.getTotalMerchNum() + "");
                }
            }
            
        });
    }
    
    /**
     * Requests the audit result with selType "0" for the team name; it runs only when the team
     * info flag is non-zero.
     */
    private void loadCheckStatus() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("selType", "0");
        NetWorks.QueryAuditBillResult((BaseActivity) getActivity(), map, new NorrovanObserver<TeamNameSetCheckResult>(getActivity(), false) {
            @Override
            public void onComplete(TeamNameSetCheckResult t) {
                TeamNameSetCheckResult checkResult = t;
                handleCheckStatus(checkResult);
            }
            
            public void handleCheckStatus(TeamNameSetCheckResult checkResult) {
                // With setFlag 1 the check status picks the label: 0 shows under review and adds
                // no listener, 1 shows edit and opens the editor with title 0, and 2 shows
                // rejected and opens the result screen with the remark and tag 1. Any other status
                // leaves the text and listener as they were. Without setFlag 1 the label is kept
                // and a tap opens the editor with title 1.
                if (checkResult.getSetFlag() == 1) {
                    switch (checkResult.getCheckStatus()) {
                        case 0:
                            setTeam.setText("审核中");
                            break;
                        case 1:
                            setTeam.setText("编辑");
                            setTeam.setOnClickListener(this::openEditTeamName);
                            break;
                        case 2:
                            setTeam.setText("审核不通过");
                            // The lambda captures this reply, so the result screen shows the
                            // remark from the latest lookup.
                            setTeam.setOnClickListener(view -> openFailedResult(checkResult, view));
                            break;
                    }
                } else {
                    setTeam.setOnClickListener(this::openSetTeamName);
                }
            }
            
            // These helpers live inside the anonymous observer, so they reach the fragment through
            // TeamFragment.this.
            private void openEditTeamName(View v) {
                TeamFragment.this.startActivity(new Intent(TeamFragment.this.getActivity(), SetTeamNickNameActivity.class).putExtra("title", 0));
            }
            
            private void openFailedResult(TeamNameSetCheckResult checkResult, View v) {
                TeamFragment.this.startActivity(new Intent(TeamFragment.this.getActivity(), CommitSomethingResultActivity.class).putExtra("failed_msg", checkResult.getCheckRemark()).putExtra("tag", 1));
            }
            
            private void openSetTeamName(View v) {
                TeamFragment.this.startActivity(new Intent(TeamFragment.this.getActivity(), SetTeamNickNameActivity.class).putExtra("title", 1));
            }
            
            
        });
    }
    
    @Override
    public void onDestroy() {
        // Closes the page tracking started in initArguments.
        PageTracker.onPageEnd("团队标签页");
        super.onDestroy();
    }
    
}
