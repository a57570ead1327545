/*
 * Runs fingerprint login for a known account. It reads the account and stored token, then, if
 * fingerprints are supported, asks AuthManager whether fingerprint login exists for the key made
 * from loginKeyPrefix plus the account. The authState field drives the flow: the check result
 * moves it to AUTH_GETREQ and starts verifyInit. The server request then goes to the
 * authenticator's doAuthenticate, and a result of 100 moves the state to AUTH_SENDRESP and logs in
 * with the signed parameter. Failures raise failCount; once it reaches 2, messageHandler shows a
 * dialog offering password login or a retry. A successful login saves the session, user and token
 * to shared preferences and opens MainActivity.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.allhopes.amc.auth.AMCAuthenticatorCallback;
import com.allhopes.amc.auth.message.AMCAuthenticatorResponse;
import com.allhopes.amc.auth.param.AMCAuthenticatorParam;
import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.helper.AuthManager;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.bean.CheckFingerIn;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.UserBaseInfoBean;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.UpdateManager;
import com.bellebex.youyifws.common.toolutil.ViewUtils;
import com.bellebex.youyifws.threelib.fingerprint.AuthState;
import com.bellebex.youyifws.threelib.fingerprint.FingerprintSupport;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;
import com.pelritra.library.utils.DialogUtils;
import com.pelritra.library.utils.SafeHandler;
import com.pelritra.library.widget.ConfirmDialog;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.support.toast.ToastCompat;

public class ActivityFingerloginActivity extends BaseActivity {
    @BindView(R.id.hint_desc_tv)
    TextView hintDescTv;

    @BindView(R.id.tv_account)
    TextView mTvAccount;
    /**
     * Starts at CHECK_SENDRESP so the first fingerCallback success is read as the existence check;
     * the retry button resets it here.
     */
    private AuthState authState = AuthState.CHECK_SENDRESP;
    /**
     * First loaded from preferences, then replaced by the token the check returns, and saved back
     * after a successful login.
     */
    private String fingerToken;
    private String userAccount;
    /**
     * Prefixed to the account to form the key passed to every AuthManager call and to the
     * authenticator parameter.
     */
    private String loginKeyPrefix = "youyifws_yc_login";
    /**
     * Last authenticator response; its data is reused to update fingerprints when code 4107
     * arrives.
     */
    private AMCAuthenticatorResponse authResponse;
    private String notificationBean;
    /**
     * Raised by each status 103, and forced to 3 by results 113, 101 and 102. Once it is at least
     * 2, a failed result opens the dialog.
     */
    private int failCount = 0;
    /**
     * Name of the user saved in preferences, compared after login to decide whether to reset
     * stored user state.
     */
    private String savedUserNames;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fingerlogin;
    }

    @Override
    protected void initViews() {
        startFingerprintLogin();
    }

    private void startFingerprintLogin() {
        checkAppUpdate();
        notificationBean = getIntent().getStringExtra("notificationBean");
        userAccount = getIntent().getStringExtra("name");
        mTvAccount.setText(StringUtils.formatAccount(userAccount));
        fingerToken = ShangFuTongApplication.mSharedPref.getString("finger_login_token");
        savedUserNames = ShangFuTongApplication.mSharedPref.getString("user_names");
        if (FingerprintSupport.isSupported()) {
            // Each new check starts with a zero failure count.
            failCount = 0;
            AuthManager.getInstance().checkFingerprint(this, loginKeyPrefix + userAccount, fingerToken, fingerCallback);
        }
    }

    @OnClick({R.id.text_password, R.id.text_lock})
    void onTextPasswordClick(final View v) {
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.text_password:
                // Password login gets the same actionType, notification and name extras as the
                // other routes to LoginActivity in this class.
                startActivity(new Intent(this, LoginActivity.class).putExtra("actionType", 2).putExtra("notificationBean", notificationBean).putExtra("name", userAccount));
                finish();
                break;
            case R.id.text_lock:
                // The gesture-lock screen opens only when lock_status was saved as true; otherwise
                // a message asks the user to set a gesture after logging in.
                if (ShangFuTongApplication.mSharedPref.getBoolean("lock_status", false)) {
                    startActivity(new Intent(this, ActivityLockviewActivity.class).putExtra("actionType", 2).putExtra("notificationBean", notificationBean).putExtra("name", userAccount));
                } else {
                    onSuccess("未设置手势，请登录后设置！");
                }

                break;
        }
    }

    private AuthManager.AuthCallback fingerCallback = new AuthManager.AuthCallback() {

        @Override
        public void onSuccess(Object data) {
            // The same callback serves every step; authState at the moment the result arrives
            // decides how data is read.
            switch (authState) {
                case CHECK_SENDRESP: {
                    CheckFingerIn checkResult = (CheckFingerIn) data;
                    // If the account has fingerprint login, the returned token replaces the stored
                    // one before verifyInit. Otherwise the user is sent to password login.
                    if (checkResult.isExist()) {
                        authState = AuthState.AUTH_GETREQ;
                        fingerToken = checkResult.getToken();
                        AuthManager.getInstance().verifyInit(ActivityFingerloginActivity.this, loginKeyPrefix + userAccount, fingerToken, fingerCallback);
                    } else {
                        ToastCompat.makeText(ActivityFingerloginActivity.this, "指纹登录未开通", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(ActivityFingerloginActivity.this, LoginActivity.class).putExtra("actionType", 2).putExtra("notificationBean", notificationBean).putExtra("name", userAccount));
                        finish();
                    }
                    break;
                }
                case AUTH_GETREQ: {
                    // The server request from verifyInit is handed to the authenticator on the UI
                    // thread.
                    runOnUiThread(() -> doAuthenticate(data));
                    break;
                }

                case DEREG_GETREQ: {
                    CheckFingerIn checkResult = (CheckFingerIn) data;
                    ShangFuTongApplication.amcAuthenticator.doDeregister(checkResult.getServer_response(), authCallback);
                    break;
                }
                case AUTH_SENDRESP:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ShangFuTongApplication.amcAuthenticator.cancelAMC();
                            showHintOnUi("成功");
                        }
                    });
                    break;
                // Reached after updateFingerprints succeeds following a 4107 result.
                case MUITLFINGERS_AUTH_SENDRESP:
                    showHintOnUi("指位更新成功");
                    break;
            }
        }

        private void doAuthenticate(Object data) {
            if (ShangFuTongApplication.amcAuthenticator != null) {
                CheckFingerIn checkResult = (CheckFingerIn) data;
                ShangFuTongApplication.amcAuthenticator.doAuthenticate(checkResult.getServer_response(), authCallback);
            }
        }

        @Override
        public void onResult(boolean success, String message) {
            // "4107": enrolled fingerprints have changed
            if (message.equals("4107")) {
                // Only during AUTH_SENDRESP is 4107 answered by updating fingerprints with the
                // last authenticator data; in other states the code is just shown as a message.
                // Messages other than 4107 are ignored.
                if (authState == AuthState.AUTH_SENDRESP) {
                    authState = AuthState.MUITLFINGERS_AUTH_SENDRESP;
                    showHintOnUi("指位已变更，指纹不匹配正在更新中....");
                    AuthManager.getInstance().updateFingerprints(ActivityFingerloginActivity.this,
                            loginKeyPrefix + userAccount,
                            authResponse.getData(),
                            fingerCallback);
                } else {
                    ActivityFingerloginActivity.this.onSuccess(message);
                }

            }
        }
    };
    private AMCAuthenticatorCallback authCallback = new AMCAuthenticatorCallback() {

        @Override
        public void onStatus(int status) {
            // Status callbacks are moved onto the UI thread before the hint text changes.
            runOnUiThread(() -> handleStatus(status));
        }

        private void handleStatus(int status) {
            switch (status) {
                case 1:
                    showHintOnUi("请把手指放在指纹传感器上");
                    break;
                case 2:
                    showHintOnUi("正在验证中...");
                    break;
                case 103:
                    // Each mismatch status counts toward the dialog threshold; statuses other than
                    // 1, 2 and 103 are ignored.
                    failCount += 1;
                    showHintOnUi("指纹不匹配，请再试一次");
                    break;
            }
        }

        @Override
        public void onResult(AMCAuthenticatorResponse result) {
            authResponse = result;
            // Result 100 means success, but it is acted on only in AUTH_GETREQ.
            if (result.getResult() == 100) {
                String data = result.getData();
                switch (authState) {
                    case AUTH_GETREQ:
                        authState = AuthState.AUTH_SENDRESP;
                        showHintOnUi("校验成功，正在登录");
                        // The signed parameter is sent below as loginPwd in place of a password.
                        String authenticatorparam = AMCAuthenticatorParam.getAuthenticatorParam(loginKeyPrefix + userAccount,
                                ShangFuTongApplication.amcAuthenticator.getDeviceId(),
                                1,
                                "2.0",
                                fingerToken,
                                data);
                        loginWithAuthParam(authenticatorparam);
                        break;
                }

            } else {
                String hintMessage = null;
                int code = result.getResult();
                switch (code) {
                    case 113:
                        hintMessage = "认证超时";
                        // Codes 113, 101 and 102 set failCount to 3 so the dialog appears at once.
                        // Codes 103 and 129 keep the count, and unknown codes show a null hint.
                        failCount = 3;
                        break;
                    case 101:
                        hintMessage = "系统错误";
                        failCount = 3;
                        break;
                    case 102:
                        failCount = 3;
                        hintMessage = "用户取消了指纹验证";
                        break;
                    case 103:
                        hintMessage = "指纹校验不匹配";
                        break;
                    case 129:
                        hintMessage = "错误超过5次,系统锁住,请切换登录方式";
                        break;

                    default:
                        break;
                }
                showHintOnUi(hintMessage);
                // Example: after two status-103 mismatches failCount is 2, so the next failed
                // result, such as 103, opens the dialog.
                if (failCount >= 2) {
                    Message message = new Message();
                    message.obj = hintMessage;
                    message.what = 1;
                    messageHandler.send(message);
                }
            }
            // The authenticator is cancelled after every result, success or failure.
            ShangFuTongApplication.amcAuthenticator.cancelAMC();
        }

    };

    SafeHandler messageHandler = new SafeHandler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // No dialog is shown if the activity is already finishing. The left button goes to
            // password login; the right resets failCount and authState and runs the check again
            // with the current token.
            if (!isFinishing()) {
                DialogUtils.showDialog(ActivityFingerloginActivity.this,
                        "提示", (String) msg.obj,
                        "密码登录", "重试", new ConfirmDialog.OnButtonClickListener() {
                            @Override
                            public void onLeftClick() {
                                startActivity(new Intent(ActivityFingerloginActivity.this, LoginActivity.class)
                                        .putExtra("actionType", 2)
                                        .putExtra("notificationBean", notificationBean)
                                        .putExtra("name", userAccount));
                                finish();
                            }

                            @Override
                            public void onRightClick() {
                                failCount = 0;
                                authState = AuthState.CHECK_SENDRESP;
                                AuthManager.getInstance().checkFingerprint(ActivityFingerloginActivity.this, loginKeyPrefix + userAccount, fingerToken, fingerCallback);
                            }
                        });
            }


            return false;
        }
    });

    private void loginWithAuthParam(String authenticatorparam) {
        // Cleared before the request and set true only in handleLoginSuccess, so a failed request
        // leaves it false.
        AppState.loggedIn = false;
        Map<String, Object> params = new HashMap<>();
        params.put("loginUserNo", userAccount);
        params.put("loginPwd", authenticatorparam);
        NetWorks.AppHsyServerProviderLogin(this, params, new NorrovanObserver<UserBaseInfoBean>(this, true, true) {

            @Override
            public void onComplete(UserBaseInfoBean userBaseInfoBean) {
                handleLoginSuccess(userBaseInfoBean);
            }

            public void handleLoginSuccess(UserBaseInfoBean userBaseInfoBean) {
                EventTracker.recordFlag("指纹登录", true);
                AppState.loggedIn = true;
                ShangFuTongApplication.mSharedPref.putBoolean("is_login", true);
                AppState.userInfo = userBaseInfoBean;
                AppState.agentInfo = null;

                saveFingerToken(fingerToken);
                // If a different user name was saved, resetUserState runs for this account. If it
                // is the same user, or none was saved, the account is stored as user_names and
                // lock_count goes back to 0.
                if (!StringUtils.isEmpty(savedUserNames)) {
                    if (!savedUserNames.equals(userAccount)) {
                        ShangFuTongApplication.mSharedPref.resetUserState(userAccount);
                    } else {
                        ShangFuTongApplication.mSharedPref.putString("user_names", userAccount);
                        ShangFuTongApplication.mSharedPref.putInt("lock_count", 0);
                    }
                } else {
                    ShangFuTongApplication.mSharedPref.putString("user_names", userAccount);
                    ShangFuTongApplication.mSharedPref.putInt("lock_count", 0);

                }
                ShangFuTongApplication.mSharedPref.putString("sessionid", userBaseInfoBean.getSessionId());

                Intent intent = new Intent(ActivityFingerloginActivity.this, MainActivity.class);
                intent.putExtra("notification", notificationBean);
                startActivity(intent);
                // Closes any LoginActivity still in the stack and then this screen, so back does
                // not return to login.
                ActivityStack.getInstance().finishActivityOfClass(LoginActivity.class);
                ActivityStack.getInstance().finishActivity(ActivityFingerloginActivity.this);

            }

            @Override
            public void onError(CommonData commonData) {
                // Records the failure with the server message and shows that message to the user.
                EventTracker.recordFlagWithLabel("account", false, commonData.getMessage());
                ActivityFingerloginActivity.this.onSuccess(commonData.getMessage());
                AppState.loggedIn = false;
            }
        });


    }


    /**
     * Shared so the permission result can call downloadAndInstall on the same updater that ran
     * checkUpdate.
     */
    private UpdateManager appUpdater = new UpdateManager();

    private void showHintOnUi(String hintMessage) {

        runOnUiThread(() -> setHintText(hintMessage));

    }

    private void setHintText(String text) {
        // The hint is set only when hintDescTv passes allNotNull, since hints can be posted from
        // callbacks at any time.
        if (ViewUtils.allNotNull(hintDescTv)) {
            hintDescTv.setText(text);
        }
    }


    private void saveFingerToken(String fingerToken) {
        ShangFuTongApplication.mSharedPref.putString("finger_login_token", fingerToken);


    }

    private void checkAppUpdate() {
        appUpdater.checkUpdate(this, false);
    }

    /**
     * 权限申请结果返回
     *
     * @param requestCode  请求码
     * @param permissions  许可
     * @param grantResults 表决结果
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i("FindNewVersionUtils", "--ActivityFingerloginActivity--onRequestPermissionsResult");

        // Only the first grant result is checked and the request code is not. On grant the shared
        // updater downloads and installs; otherwise a message says storage permission was not
        // granted.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.i("FindNewVersionUtils", "---ActivityFingerloginActivity- -=-=onRequestPermissionsResult成功");


            appUpdater.downloadAndInstall();


        } else {
            onSuccess("存储权限未获得");

        }

    }


}
