/*
 * Edits the user's company name, company abbreviation and email. A submit tap is dropped if
 * ClickUtils reports it as too fast, and it is refused with a message if any field is empty.
 * Otherwise a verification step runs first, and once it delivers a token, the three fields are
 * sent together with that token. On success the screen shows a message and closes through
 * onBackPressed, which removes it via ActivityStack; a failed request shows the error text.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.auth.FingerAuthManager;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;
import com.bellebex.youyifws.ui.view.TopView;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改用户基本信息的界面
 */
public class InfoModifyActivity extends BaseActivity {
    @BindView(R.id.top_view)
    TopView topView;//"top_view"
    @BindView(R.id.listd)
    LinearLayout listd;//"listd"
    @BindView(R.id.companyName)
    EditText companyName;//"companyName"
    @BindView(R.id.companyAbbr)
    EditText companyAbbr;//"companyAbbr"
    @BindView(R.id.email)
    EditText email;//"email"


    @OnClick(R.id.submit_modify)
    void onSubmitModifyClick() {
        // Checked before validation, so a quick second tap neither repeats the toast nor starts a
        // second verification.
        if (ClickUtils.isFastClick(R.id.submit_modify)) {
            return;
        }
        if (hasEmptyInput()) {
            ToastUtil.show(InfoModifyActivity.this, "请填写完整的修改信息！");
        } else {
            requestVerifyCode();// 获取验证码Token
        }
    }

    @Override
    protected void initViews() {
        topView.setActivity(this, true);
    }

    /**
     * 第一步：获取校验令牌，成功后提交修改
     */
    private void requestVerifyCode() {
        // onStart2 runs before the verifier starts; its counterpart onFinish is called only on the
        // failed-result path below.
        onStart2();
        // "39" is passed to the verifier unchanged. The submit only runs from onTokenReceived, and
        // the token it receives is cast to String.
        ShangFuTongApplication.fingerAuthManager.startAuth(InfoModifyActivity.this, "39",
                new FingerAuthManager.AuthListener() {
                    @Override
                    public void onAuthFinished(boolean verifyResult, String errorDescription) {
                        // A true result opens the login screen and finishes the activities that
                        // ActivityStack tracks; a false result stays on this screen and shows the
                        // error text.
                        if (verifyResult) {
                            Intent intent = new Intent(InfoModifyActivity.this, LoginActivity.class);
                            InfoModifyActivity.this.startActivity(intent);
                            ActivityStack.getInstance().finishAll();
                        } else {
                            InfoModifyActivity.this.onFinish();
                            ToastUtil.show(InfoModifyActivity.this, errorDescription);
                        }
                    }

                    @Override
                    public void onTokenReceived(Object object) {
                        submitBaseInfo((String) object);
                    }
                });
    }

    /**
     * 提交修改
     */
    private void submitBaseInfo(String TokenId) {
        // The try covers building the map and starting the request; failures reported through the
        // observer go to onError, not to this catch.
        try {
            Map<String, String> map = new HashMap<>();
            map.put("token", TokenId);
            // Field text is sent as typed, without trimming, so leading or trailing spaces reach
            // the server.
            map.put("companyName", companyName.getText().toString());
            map.put("companyAbbr", companyAbbr.getText().toString());
            map.put("email", email.getText().toString());
            NetWorks.HsyServerProviderBaseInfoEdit(InfoModifyActivity.this, map,
                    new NorrovanObserver<Object>(InfoModifyActivity.this, false) {
                        @Override
                        public void onCompleted() {
                            // The loading dialog is only cancelled here if it was created and is
                            // showing.
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.cancel();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.cancel();
                            }
                            // String concatenation turns a null message into the text null, so the
                            // toast would read "基本信息修改：errornull".
                            ToastUtil.show(getApplicationContext(), "基本信息修改：error" + e.getMessage());
                        }

                        @Override
                        public void onComplete(Object o) {
                            ToastUtil.show(InfoModifyActivity.this, "修改成功！");
                            InfoModifyActivity.this.onBackPressed();
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 判断用户输入的修改信息是否完整
     */

    private boolean hasEmptyInput() {
        // Returns true when any of the three fields is empty; thanks to ||, an empty email returns
        // true without the other two being read, and the order does not change the result.
        return StringUtils.isEmpty(email.getText().toString())
                || StringUtils.isEmpty(companyAbbr.getText().toString())
                || StringUtils.isEmpty(companyName.getText().toString());
    }

    @Override
    public void onBackPressed() {
        // Both back presses and the success path leave through ActivityStack.finishActivity
        // instead of the default back handling.
        ActivityStack.getInstance().finishActivity(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_modify;
    }

}
