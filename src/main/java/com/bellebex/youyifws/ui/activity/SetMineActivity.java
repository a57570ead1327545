/*
 * Settings screen where a logged-in user can log out, open the account, password, address and
 * bank-card screens, and switch fingerprint login and fingerprint payment on or off. Turning a
 * fingerprint feature on runs a multi-step exchange. startFingerprintCheck asks AuthManager for
 * the user's state, then authCallback (server answers) and amcCallback (device answers) pass
 * control back and forth. authStep records which step is pending, and scene records whether login
 * or payment is being enabled. The payment path first asks for the six-digit pay password, and the
 * server token it returns is later sent with the fingerprint registration. Success stores the
 * token and an on flag in shared preferences, switching a box off clears them, and onResume
 * re-reads whether a pay password exists.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.allhopes.amc.auth.AMCAuthenticatorCallback;
import com.allhopes.amc.auth.message.AMCAuthenticatorResponse;
import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.helper.AuthManager;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.bean.AgentServerStatus;
import com.bellebex.youyifws.common.bean.CheckFingerIn;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.fingerprint.AuthState;
import com.bellebex.youyifws.threelib.fingerprint.FingerprintDialog;
import com.bellebex.youyifws.threelib.fingerprint.FingerprintSupport;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerAutoActivity;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.alipaykeypad.KeypadCallback;
import com.pelritra.library.alipaykeypad.PasswordKeypad;
import com.pelritra.library.util.DialogUtil;

import me.drakeet.support.toast.ToastCompat;

public class SetMineActivity extends BaseActivity {
    @BindView(R.id.topView)
    TopView topView;

    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.lock_status)
    TextView lockStatus;


    @BindView(R.id.lock_title)
    TextView lockTitle;

    @BindView(R.id.cb_loginstatus)
    CheckBox cbLoginstatus;

    @BindView(R.id.cb_paystatus)
    CheckBox cbPaystatus;

    @BindView(R.id.noticeOnOff)
    CheckBox noticeOnOff;
    @BindView(R.id.repass)
    TextView tvRepass;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_mine;
    }


    /**
     * userName is read from preferences in loadSettings and appended to scene to form the key sent
     * with every AuthManager fingerprint call; payPassword holds the last trimmed keypad entry.
     */
    private String userName, payPassword;
    /**
     * Only used to seed the two checkbox states at load time; later changes are written straight
     * to preferences and to the checkboxes.
     */
    private boolean loginFingerOn = false, payFingerOn = false;
    /**
     * Refreshed from the server on every onResume; it gates the pay keypad and picks reset type
     * "13" when a password exists or "12" when not.
     */
    private boolean payPwdSet = false;
    private FingerprintDialog fingerDialog;
    private PasswordKeypad payKeypad;
    /**
     * Last device result kept by amcCallback; its data is resent through updateFingerprints when
     * the server answers "4107" during verification.
     */
    private AMCAuthenticatorResponse authResponse;
    /**
     * serverToken is the result of applyPayToken and only travels with the payment registration;
     * fingerToken is the stored or server-issued fingerprint token that decides between
     * registering and verifying.
     */
    private String serverToken, fingerToken;
    private int failCount = 0;
    /**
     * Current step of the fingerprint exchange. Both callbacks switch on it, so each step sets the
     * next value before starting the call whose answer it expects, e.g. REG_GETREQ becomes
     * REG_SENDRESP just before applyFingerprint runs.
     */
    private AuthState authStep = AuthState.CHECK_SENDRESP;
    /**
     * Either "youyifws_yc_login" or "youyifws_yc_pay"; startFingerprintCheck and saveFingerToken
     * treat any value other than the login one as payment.
     */
    private String scene = "youyifws_yc_login";

    @OnClick({R.id.user_exit, R.id.fix_lpass, R.id.pay_pass, R.id.change_bank_card, R.id.cb_loginstatus, R.id.cb_paystatus
            , R.id.change_mobile, R.id.lock_pass, R.id.rl_my_address, R.id.rpay_pass})
    void onUserExitClick(View view) {
        // A repeated tap on the same view id reported by isFastClick is dropped, so a double tap
        // cannot start two fingerprint exchanges or open a screen twice.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.user_exit:
                // logoutAndExit runs only when the user confirms the dialog.
                DialogUtil.showConfirmDialog(this, "提示", "确定要退出当前登录吗？", "确定", () -> logoutAndExit());
                break;
            case R.id.change_bank_card:
                startActivity(new Intent(this, BankCardListActivity.class));
                break;
            case R.id.change_mobile:
                startActivity(new Intent(this, ChangeAccountMobileActivity.class));
                break;
            case R.id.cb_loginstatus:
                // The checkbox has already flipped when the click arrives, so isChecked true means
                // the user is turning the feature on. The box is reset to unchecked and only
                // saveFingerToken checks it again after a completed exchange, so a failed or
                // cancelled attempt leaves it off.
                if (FingerprintSupport.isSupported()) {
                    if (cbLoginstatus.isChecked()) {
                        cbLoginstatus.setChecked(false);
                        scene = "youyifws_yc_login";
                        startFingerprintCheck();
                    } else {
                        // Turning the feature off is local only: the stored token is emptied and
                        // the flag cleared, with no server call.
                        ShangFuTongApplication.mSharedPref.putString("finger_login_token", "");
                        ShangFuTongApplication.mSharedPref.putBoolean("finger_login_status", false);

                    }
                } else {
                    onSuccess("当前设备不支持该功能");
                }
                break;
            case R.id.cb_paystatus:
                if (FingerprintSupport.isSupported()) {
                    if (cbPaystatus.isChecked()) {
                        cbPaystatus.setChecked(false);
                        // Enabling fingerprint payment needs the pay password first;
                        // verifyPayPassword continues into startFingerprintCheck once the server
                        // accepts it.
                        if (payPwdSet) {
                            payKeypad.show(getSupportFragmentManager(), "PasswordKeypad");
                        } else {
                            onSuccess("请先设置支付密码");
                        }
                    } else {
                        ShangFuTongApplication.mSharedPref.putString("finger_pay_token", "");
                        ShangFuTongApplication.mSharedPref.putBoolean("finger_pay_status", false);
                    }
                } else {
                    EventTracker.recordEvent("appOpenFingerpay", "FAIL");
                    onSuccess("当前设备不支持该功能");
                }
                break;
            case R.id.fix_lpass: //修改登录密码
                openActivity(ModifyPasswordActivity.class);
                break;
            case R.id.lock_pass:  //手势密码
                if (lockTitle.getText().toString().equals("手势密码")) {
                    startActivity(new Intent(this, ActivityLockviewActivity.class).putExtra("actionType", 1));
                } else {
                    startActivity(new Intent(this, ActivityLockviewActivity.class).putExtra("actionType", 1));
                }

                break;
            case R.id.pay_pass:    //修改支付密码
                openActivity(ModifyPayPasswordActivity.class);
                break;
            case R.id.rl_my_address:
                startActivity(new Intent(this, RecyclerAutoActivity.class).putExtra("class_name", "收货地址").putExtra("args", 1));
                break;
            case R.id.rpay_pass:   //重置支付密码
                // Same type rule as onForgetPassword: "13" when a pay password exists, "12"
                // otherwise.
                startActivity(new Intent(this, ResetPayPasswordActivity.class).putExtra("type", payPwdSet ? "13" : "12"));
                break;
        }
    }

    private void logoutAndExit() {
        EventTracker.recordEventName("appExitApp");
        // The login screen is opened before finishAll clears the stack of open activities.
        ShangFuTongApplication.mSharedPref.resetUserState(userName);
        openActivity(LoginActivity.class);
        ActivityStack.getInstance().finishAll();
    }

    /**
     * Entry point of every enable attempt. With no authenticator object nothing happens at all,
     * with an unsupported one the user gets a message, and with no enrolled fingerprint the system
     * enrollment screen opens instead of the exchange.
     */
    private void startFingerprintCheck() {
        if (ShangFuTongApplication.amcAuthenticator != null) {
            if (ShangFuTongApplication.amcAuthenticator.isSupportedAMC()) {
                if (ShangFuTongApplication.amcAuthenticator.hasEnrolled()) { //用户是否注册过指纹
                    // Resets the step here, and the failure count below, so a retry after a failed
                    // attempt starts again from the first server call.
                    authStep = AuthState.CHECK_SENDRESP;
                    String mFinger_login_token = ShangFuTongApplication.mSharedPref.getString("finger_login_token");
                    String mFinger_pay_token = ShangFuTongApplication.mSharedPref.getString("finger_pay_token");
                    // The token stored for the current scene is sent to checkFingerprint and later
                    // decides in REG_GETREQ whether to register or verify; an empty token means
                    // register.
                    if (scene.equals("youyifws_yc_login")) {   //登录指纹   验证指纹
                        fingerToken = mFinger_login_token;
                    } else {
                        fingerToken = mFinger_pay_token; //开启支付指纹  验证指纹
                    }
                    failCount = 0;
                    onStart2();
                    AuthManager.getInstance().checkFingerprint(this, scene + userName, fingerToken, authCallback);
                } else {
                    ShangFuTongApplication.amcAuthenticator.startSystemEnrollManger();
                }

            } else {
                onSuccess("设备不支持开通");
            }
        }
    }


    @Override
    protected void initViews() {
        PageTracker.startPage("设置");
        JPushInterface.getRegistrationID(this);
        loadSettings();
    }

    /**
     * Must have run before any click handler, because the checkboxes, fingerDialog and payKeypad
     * used there are set up here.
     */
    private void loadSettings() {
        topView.setActivity(this, true);
        userName = ShangFuTongApplication.mSharedPref.getString("user_names", "");
        loginFingerOn = ShangFuTongApplication.mSharedPref.getBoolean("finger_login_status");
        payFingerOn = ShangFuTongApplication.mSharedPref.getBoolean("finger_pay_status");
        cbLoginstatus.setChecked(loginFingerOn);
        cbPaystatus.setChecked(payFingerOn);
        fingerDialog = new FingerprintDialog(this);
        initPayKeypad();
    }

    private void initPayKeypad() {
        payKeypad = new PasswordKeypad();
        // Six digits are expected; onInputCompleted rejects any other length after trimming.
        payKeypad.setPasswordCount(6);
        payKeypad.setCallback(new KeypadCallback() {

            @Override
            public void onForgetPassword() {
                if (payPwdSet) {
                    startActivity(new Intent(SetMineActivity.this, ResetPayPasswordActivity.class).putExtra("type", "13"));
                } else {
                    startActivity(new Intent(SetMineActivity.this, ResetPayPasswordActivity.class).putExtra("type", "12"));
                }
            }

            @Override
            public void onInputCompleted(CharSequence str) {
                // Whitespace is trimmed before the length check, so e.g. "12345 " leaves five
                // characters and is rejected.
                payPassword = str.toString().trim();
                if (StringUtils.isEmpty(payPassword) || payPassword.length() != 6) {
                    onSuccess("请输入正确的支付密码！");
                } else {
                    verifyPayPassword();
                }
            }

            @Override
            public void onCancel() {
                payKeypad.dismiss();
            }

        });
    }

    private void verifyPayPassword() {

        // AuthManager answers through one of two methods: onSuccess with the server pay token when
        // the password is accepted, or onResult otherwise.
        AuthManager.getInstance().applyPayToken(this, payPassword, new AuthManager.AuthCallback() {

            @Override
            public void onResult(boolean status, String message) {
                SetMineActivity.this.onSuccess(message);
                // A true status sends the user to the login screen and closes every activity;
                // false only ends the loading state.
                if (status) {
                    Intent intent = new Intent(SetMineActivity.this, LoginActivity.class);
                    startActivity(intent);
                    ActivityStack.getInstance().finishAll();
                } else {
                    onFinish();
                }
            }

            @Override
            public void onSuccess(Object checkPayResult) {
                if (ShangFuTongApplication.amcAuthenticator != null) {
                    // scene must be set before startFingerprintCheck, because that method picks the
                    // token and server key from it.
                    scene = "youyifws_yc_pay";
                    serverToken = (String) checkPayResult;
                    startFingerprintCheck();
                }
            }

        });
    }

    /**
     * Writes the token under the key of the current scene, marks that feature on and checks the
     * matching box, so the checkbox only turns on here.
     */
    private void saveFingerToken(String token) {
        if (scene.equals("youyifws_yc_login")) {
            EventTracker.recordEvent("appOpenFingerlogin", "SUCCESS");
            cbLoginstatus.setChecked(true);
            ShangFuTongApplication.mSharedPref.putString("finger_login_token", token);
            ShangFuTongApplication.mSharedPref.putBoolean("finger_login_status", true);
        } else {
            EventTracker.recordEvent("appOpenFingerpay", "SUCCESS");
            cbPaystatus.setChecked(true);
            ShangFuTongApplication.mSharedPref.putString("finger_pay_token", token);
            ShangFuTongApplication.mSharedPref.putBoolean("finger_pay_status", true);
        }
    }

    /**
     * Receives server answers for each step: onSuccess dispatches on authStep, and onResult
     * handles errors and the "4107" answer.
     */
    AuthManager.AuthCallback authCallback = new AuthManager.AuthCallback() {

        @Override
        public void onSuccess(Object obj) {
            switch (authStep) {
                case CHECK_SENDRESP:
                    // The payment path always goes to applyFingerprintInit and ignores obj; the
                    // login path reads CheckFingerIn to choose between verifying an existing
                    // record and registering a new one.
                    if (scene.equals("youyifws_yc_pay")) {//开通指纹支付
                        if (ShangFuTongApplication.amcAuthenticator.hasEnrolled()) {//是否存在已注册的指纹
                            showLoadingWithMessage("正在加载");
                            authStep = AuthState.REG_GETREQ;//注册指纹初始化
                            AuthManager.getInstance().applyFingerprintInit(SetMineActivity.this, scene + userName, authCallback);
                        } else {//无已注册指纹
                            ShangFuTongApplication.amcAuthenticator.startSystemEnrollManger();
                        }
                    } else {//启用登录指纹功能
                        CheckFingerIn checkFingerIn = (CheckFingerIn) obj;
                        if (checkFingerIn.isExist()) {//用户是否存在
                            authStep = AuthState.AUTH_GETREQ;//验证指纹初始化
                            // The token returned by the server replaces the locally stored one for
                            // the following verifyInit and verifyFingerprint calls.
                            fingerToken = checkFingerIn.getToken();//获取token
                            AuthManager.getInstance().verifyInit(SetMineActivity.this, scene + userName, fingerToken, authCallback);
                        } else {//用户信息不存在
                            if (ShangFuTongApplication.amcAuthenticator.hasEnrolled()) {
                                showLoadingWithMessage("正在加载");
                                authStep = AuthState.REG_GETREQ;
                                AuthManager.getInstance().applyFingerprintInit(SetMineActivity.this, scene + userName, authCallback);
                            } else {
                                ShangFuTongApplication.amcAuthenticator.startSystemEnrollManger();
                            }
                        }
                    }
                    break;
                case REG_GETREQ: //注册指纹应用初始化
                    // With no token the device registers a new fingerprint using the server
                    // challenge in obj; with a token the flow switches to verification. For the
                    // pay scene fingerToken comes from "finger_pay_token", so a stored pay token
                    // makes this step verify rather than register.
                    if (StringUtils.isEmpty(fingerToken)) {//token不存在
                        if (ShangFuTongApplication.amcAuthenticator.hasEnrolled()) {//是否存在已注册的指纹
                            onFinish();
                            // authStep stays REG_GETREQ so the device result in amcCallback is
                            // routed to the registration upload.
                            authStep = AuthState.REG_GETREQ;
                            fingerDialog.show(ShangFuTongApplication.amcAuthenticator);
                            ShangFuTongApplication.amcAuthenticator.doRegister(((CheckFingerIn) obj).getServer_response(), amcCallback);

                        } else {//无已注册指纹
                            ShangFuTongApplication.amcAuthenticator.startSystemEnrollManger();
                        }
                    } else {//token存在
                        authStep = AuthState.AUTH_GETREQ;
                        AuthManager.getInstance().verifyInit(SetMineActivity.this, scene + userName, fingerToken, authCallback);
                    }

                    break;
                case REG_SENDRESP://注册成功
                    // These steps touch the dialog and checkboxes, so they are posted to the UI
                    // thread.
                    runOnUiThread(() -> {
                        onRegisterSuccess(obj);
                    });
                    break;
                case AUTH_GETREQ:
                    runOnUiThread(() -> {
                        startAuthenticate(obj);
                    });
                    break;
                case AUTH_SENDRESP:
                    runOnUiThread(() -> {
                        onEnableSuccess(obj);
                    });
                    break;
                case DEREG_GETREQ:
                    ShangFuTongApplication.amcAuthenticator.doDeregister(((CheckFingerIn) obj).getServer_response(), amcCallback);
                    break;
                case MUITLFINGERS_AUTH_SENDRESP:
                    fingerDialog.setStatus("指位更新成功");
                    break;

            }
        }

        // Runs after the registration upload is accepted: it saves the server token, ends the
        // device session and closes the dialog.
        private void onRegisterSuccess(Object obj) {//点击注册指纹之后
            onFinish();
            saveFingerToken(((CheckFingerIn) obj).getToken());
            ShangFuTongApplication.amcAuthenticator.cancelAMC();
            fingerDialog.stopScanning();
            fingerDialog.dismiss();
            fingerDialog.setStatus("注册成功");
        }

        // Starts device authentication with the server challenge; the result comes back to
        // amcCallback while authStep is AUTH_GETREQ.
        private void startAuthenticate(Object obj) {
            if (ShangFuTongApplication.amcAuthenticator != null) {
                onFinish();
                fingerDialog.show(ShangFuTongApplication.amcAuthenticator);
                ShangFuTongApplication.amcAuthenticator.doAuthenticate(((CheckFingerIn) obj).getServer_response(), amcCallback);
            }
        }

        // Runs after the server accepts the verification; it saves the returned token for the
        // current scene before closing the dialog.
        private void onEnableSuccess(Object obj) {
            ShangFuTongApplication.amcAuthenticator.cancelAMC();
            saveFingerToken(((CheckFingerIn) obj).getToken());
            fingerDialog.stopScanning();
            fingerDialog.setStatus("成功");
            fingerDialog.dismiss();
            SetMineActivity.this.onSuccess("开启成功");
        }

        // A true success value shows the message and sends the user to the login screen. The
        // answer "4107" while in AUTH_SENDRESP switches to MUITLFINGERS_AUTH_SENDRESP and resends
        // the last device data through updateFingerprints; in any other step it is only shown.
        // Every other failure closes the dialog and ends loading.
        @Override
        public void onResult(boolean success, String message) {
            EventTracker.recordEvent("appOpenFingerlogin", "FAIL");
            if (success) {
                SetMineActivity.this.onSuccess(message);
                Intent intent = new Intent(SetMineActivity.this, LoginActivity.class);
                startActivity(intent);
                ActivityStack.getInstance().finishAll();
            } else if (message.equals("4107")) {//指位更新
                if (authStep == AuthState.AUTH_SENDRESP) {//验证指纹
                    authStep = AuthState.MUITLFINGERS_AUTH_SENDRESP;
                    fingerDialog.setHint("指位已变更，指纹不匹配正在更新中....");
                    AuthManager.getInstance().updateFingerprints(SetMineActivity.this, scene + userName, authResponse.getData(), authCallback);

                } else {
                    onFinish();
                    SetMineActivity.this.onSuccess(message);
                }

            } else {
                fingerDialog.dismiss();
                onFinish();
                SetMineActivity.this.onSuccess(message);
            }
        }

    };

    /**
     * Receives device events: onStatus updates the prompt, and onResult forwards successful data
     * to the server according to authStep or shows the failure.
     */
    private AMCAuthenticatorCallback amcCallback = new AMCAuthenticatorCallback() {

        @Override
        public void onStatus(int status) {
            // Status events change dialog text, so they are posted to the UI thread; codes other
            // than 103, 1 and 2 leave the text unchanged.
            runOnUiThread(() -> {
                showStatusHint(status);
            });
        }

        private void showStatusHint(int status) {
            switch (status) {
                case 103:
                    fingerDialog.setStatus("指纹不匹配，请在试一次");
                    break;
                case 1:
                    fingerDialog.setStatus("请把手指放在指纹传感器上");
                    break;
                case 2:
                    fingerDialog.setStatus("正在验证中...");
                    break;
            }
        }

        @Override
        public void onResult(AMCAuthenticatorResponse response) {
            authResponse = response;
            // 100: 操作成功
            if (response.getResult() == 100) {
                String data = response.getData();
                switch (authStep) {
                    // Registration data goes to applyFingerprint with "1" and an empty server
                    // token for login, or to applyFingerprintPay with "2" and the pay token from
                    // verifyPayPassword for payment.
                    case REG_GETREQ:
                        authStep = AuthState.REG_SENDRESP;
                        if (scene.equals("youyifws_yc_login")) {
                            AuthManager.getInstance().applyFingerprint(SetMineActivity.this, "1", "", scene + userName, data, authCallback);
                        } else {
                            AuthManager.getInstance().applyFingerprintPay(SetMineActivity.this, "2", serverToken, scene + userName, data, authCallback);
                        }

                        break;
                    case AUTH_GETREQ:
                        // Set before the call so the server answer reaches onEnableSuccess, or the
                        // "4107" branch of onResult.
                        authStep = AuthState.AUTH_SENDRESP;
                        AuthManager.getInstance().verifyFingerprint(SetMineActivity.this, scene + userName, fingerToken, data, authCallback);
                        break;
                    case DEREG_GETREQ:
                        // Writes an empty token for the current scene, then shows the toast on the
                        // UI thread.
                        saveFingerToken("");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastCompat.makeText(SetMineActivity.this, "注销成功！", Toast.LENGTH_SHORT).show();
                            }
                        });

                        break;

                }

            } else {
                // Result codes other than those listed leave str null and failCount unchanged.
                String str = null;
                switch (response.getResult()) {
                    case 103:
                        failCount++;
                        str = "指纹校验不匹配";
                        break;
                    case 101:
                        str = "系统错误";
                        break;
                    case 129:
                        failCount++;
                        str = "错误超过5次，系统锁住";
                        break;
                    case 113:
                        failCount++;
                        str = "认证超时";
                        break;
                    case 102:
                        str = "用户取消了指纹验证";
                        break;
                }
                fingerDialog.setStatus(str);
                // Only 103, 129 and 113 raise failCount, so cancellations and system errors never
                // close the dialog. The dialog closes from the second counted failure on.
                // startFingerprintCheck resets the count to 0 on each new attempt.
                if (failCount >= 2) {
                    fingerDialog.dismiss();
                }
            }
            // Runs after both the success and the failure branch, so each device result ends the
            // current device session.
            ShangFuTongApplication.amcAuthenticator.cancelAMC();
        }

    };


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a pay password set or reset in another screen is
        // picked up before the next click.
        loadPayPwdStatus();
        refreshLockStatus();
    }

    private void refreshLockStatus() {
        // lock_status defaults to false, which gives the "set" title.
        if (ShangFuTongApplication.mSharedPref.getBoolean("lock_status", false)) {
            lockTitle.setText("重置手势密码");
            lockStatus.setVisibility(View.GONE);
        } else {
            lockTitle.setText("设置手势密码");
            lockStatus.setVisibility(View.GONE);
        }
    }

    public void loadPayPwdStatus() {//获取网络数据  是否设置过支付密码
        // The answer updates payPwdSet and switches between the reset and set labels, showing the
        // change-pay-password row only when a password exists.
        NetWorks.GetAgentServerStatus(this, null, new NorrovanObserver<AgentServerStatus>(this, false) {

            @Override
            public void onComplete(AgentServerStatus agentServerStatus) {
                handleStatus(agentServerStatus);
            }

            public void handleStatus(AgentServerStatus agentServerStatus) {
                payPwdSet = agentServerStatus.isPayPwd();
                if (payPwdSet) {
                    tvRepass.setText("重置支付密码");
                    findViewById(R.id.pay_pass).setVisibility(View.VISIBLE);
                } else {
                    tvRepass.setText("设置支付密码");
                    findViewById(R.id.pay_pass).setVisibility(View.GONE);

                }
            }

        });
    }

    private void openActivity(Class<?> act) {
        startActivity(new Intent(this, act));
    }


    @Override
    protected void onDestroy() {
        // Ends the page timing started in initViews under the same label.
        PageTracker.endPage("设置");
        super.onDestroy();
    }
}
