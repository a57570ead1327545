/*
 * Shows the service provider's certification details. initData requests the base info once, and
 * the response fills the text views, with numeric codes mapped to Chinese labels. checkStatus
 * codes 0 to 3 and settType codes 1 to 4 each get a fixed label; any other code leaves that view's
 * text unchanged. The top bar reports clicks to this activity. Both its back id and the system
 * back button close the screen through ActivityStack instead of the default back handling.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.HsyServerProviderBaseInfoSel;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.view.TopView;

/************
 * @description 认证信息activity
 ***********/
public class MineInfoActivityActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.memberLevel)
    TextView memberLevel;
    @BindView(R.id.checkStatus)
    TextView checkStatus;
    @BindView(R.id.date_sj)
    TextView date_sj;
    @BindView(R.id.settType)
    TextView settType;
    @BindView(R.id.realName)
    TextView realName;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.idCardNo)
    TextView idCardNo;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.bankAccountName)
    TextView bankAccountName;
    @BindView(R.id.bankCardNo)
    TextView bankCardNo;
    @BindView(R.id.topView)
    TopView topView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_info_activity;
    }

    @Override
    protected void initViews() {
        initTopView();
    }

    @Override
    protected void initData() {
        loadBaseInfo();
    }

    private void initTopView() {
        topView.setActivity(this, true);
        topView.setOkSubmitOnclick(this);
    }


    private void loadBaseInfo() {
        try {
            // The request is sent with a null parameter map.
            NetWorks.HsyServerProviderBaseInfoSel(this, null, new NorrovanObserver<HsyServerProviderBaseInfoSel>(this, false) {
                @Override
                public void onComplete(HsyServerProviderBaseInfoSel o) {
                    fillInfo(o);
                }

                public void fillInfo(HsyServerProviderBaseInfoSel sel) {
                    companyName.setText(sel.getCompanyName());
                    // Example: a checkStatus of 2 shows "复审通过"; 4 matches no branch, so the view
                    // keeps its layout text.
                    if (sel.getCheckStatus() == 0) {
                        checkStatus.setText("未审核");
                    } else if (sel.getCheckStatus() == 1) {
                        checkStatus.setText("初审通过");
                    } else if (sel.getCheckStatus() == 2) {
                        checkStatus.setText("复审通过");
                    } else if (sel.getCheckStatus() == 3) {
                        checkStatus.setText("审核不通过");
                    }
                    // The level is shown with a C prefix, e.g. level 2 becomes "C2".
                    memberLevel.setText("C" + sel.getMemberLevel());
                    bankAccountName.setText(sel.getBankAccountName());
                    try {
                        // Appending "" gives setText text rather than an int, which setText would
                        // read as a string resource id.
                        date_sj.setText(sel.getSettDay() + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The four branches are exclusive, so testing 4 first does not change the
                    // outcome; e.g. settType 2 shows "周结".
                    if (sel.getSettType() == 4) {
                        settType.setText("自行提现");
                    } else if (sel.getSettType() == 1) {
                        settType.setText("日结");
                    } else if (sel.getSettType() == 2) {
                        settType.setText("周结");
                    } else if (sel.getSettType() == 3) {
                        settType.setText("月结");
                    }

                    realName.setText(sel.getRealName());
                    email.setText(sel.getEmail());
                    // These three share one try block, so an exception on an earlier line leaves
                    // the later views unset.
                    try {
                        mobile.setText(sel.getMobile());
                        idCardNo.setText(sel.getIdCardNo());
                        bankCardNo.setText((sel.getBankCardNo()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Only the back id is handled; any other view that reports to this listener does nothing.
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back behaviour is replaced by removal through
        // ActivityStack.
        ActivityStack.getInstance().finishActivity(this);
    }
}
