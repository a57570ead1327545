/*
 * Runs the launch sequence. On first use it shows a chain of privacy-consent dialogs, then checks
 * the phone-state permission. It then either reuses a cached client value from shared preferences
 * or requests a key and checks the license, and finally routes to fingerprint, gesture or password
 * login. Each step is started from a callback: dialog listeners, the permission result, network
 * observers and onActivityResult (after system settings or an unlock screen) call the next step.
 * permissionRequestCount and retryCount last for the activity's lifetime and cap automatic
 * re-requests before a dialog takes over. The notification extra read at start is forwarded to the
 * login screen that opens.
 */
package com.bellebex.youyifws.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.base.StoragePaths;
import com.bellebex.youyifws.common.base.PermissionHelper;
import com.bellebex.youyifws.common.bean.AppTestLicense;
import com.bellebex.youyifws.common.bean.GetClientPrivateKeyBean;
import com.bellebex.youyifws.common.toolutil.KeyboardUtil;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.common.toolutil.LicenseUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.CommonObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.threelib.retrofit.sm2.SMEncrypt;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;
import com.pelritra.library.utils.LogUtils;
import com.pelritra.library.widget.AgreementDialog;
import com.pelritra.library.widget.TipDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.support.toast.ToastCompat;

public class WelcomeActivity extends BaseActivity {
    /**
     * Holds the permissions that were still denied at the last check; rebuilt each time a request
     * is made.
     */
    private String[] pendingPermissions;        // 剩余操作的权限
    /**
     * Counts checkPhonePermission calls that found a denied permission; the fifth such call shows
     * the manual-grant dialog instead of the system prompt.
     */
    private int permissionRequestCount = 0;   // 请求次数
    private String[] requiredPermissions = {
            Manifest.permission.READ_PHONE_STATE,
    };
    /**
     * Counts automatic retries of the key request after network errors; after three, each further
     * failure shows a retry/exit dialog instead.
     */
    private int retryCount = 0;
    private ImageView splashImage;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint only.
     */
    private long lastBackPressTime = 0;
    private PermissionHelper permissionHelper;
    /**
     * Notification payload from the launching intent, possibly null, passed unchanged to whichever
     * login screen opens next.
     */
    private String notification;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welecome;
    }

    @Override
    protected void initViews() {
        // 被带到前台的重复启动直接关闭
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // 接收通知传入的数据
        notification = getIntent().getStringExtra("notificationBean");
        permissionHelper = new PermissionHelper(this);
        splashImage = this.findViewById(R.id.iv_imageview);
        // Consent is stored once "同意" is pressed, so later launches skip the privacy dialogs and
        // go straight to the permission check.
        if (ShangFuTongApplication.mSharedPref.getBoolean("yinsi_status", false)) {
            checkPhonePermission();
        } else {
            showPrivacyDialog();
        }
    }

    /**
     * 检查权限，未授权则请求
     */
    private void checkPhonePermission() {

        LogUtils.log("CommonParamsdoRequestPer", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

        // The consent button, the permission callback and the return from system settings all come
        // back through here, and the flow moves on to loadClientValue only once no required
        // permission is denied.
        List<String> units = permissionHelper.getDeniedPermissions(requiredPermissions);

        if (units.size() > 0) {
            // Example: if the user keeps denying while a rationale is still allowed, calls 1 to 4
            // show the system prompt again and call 5 shows the dialog that leads to settings or
            // exit.
            permissionRequestCount++;
            if (permissionRequestCount < 5) {

                // Copies the denied list into an array because requestPermissions takes varargs.
                pendingPermissions = new String[units.size()];
                for (int i = 0; i < units.size(); i++) {
                    pendingPermissions[i] = units.get(i);
                }

                requestPermissions(pendingPermissions);

            } else {
                showPhonePermissionDialog();
            }
        } else {
            loadClientValue();
        }
    }

    /**
     * 请求初始化数据
     */
    private void loadClientValue() {
        // 未过期时使用缓存的 client_value
        String clientValue = ShangFuTongApplication.mSharedPref.getString("client_value", "");
        // client_time is written together with client_value only after a passing license check.
        long clientTime = ShangFuTongApplication.mSharedPref.getLong("client_time");
        // A non-empty cached value that KeyboardUtil.isExpired does not report as expired is
        // reused; otherwise AppState.baseUrlOverride keeps whatever it already held.
        if (!StringUtils.isEmpty(clientValue) && !KeyboardUtil.isExpired(System.currentTimeMillis(), clientTime))
            AppState.baseUrlOverride = clientValue;
        // When a value is present, the key request and the license check are both skipped and the
        // splash fade leads straight to navigation; otherwise navigation waits for the license
        // result.
        if (StringUtils.isEmpty(AppState.baseUrlOverride)) {
            fetchClientPrivateKey();
        } else {
            startSplashAnimation(splashImage);
        }
    }

    /**
     * 隐私弹窗
     */
    private void showPrivacyDialog() {
        // The two links open the privacy rules and the user agreement in HtmlViewActivity.
        com.pelritra.library.utils.DialogUtils.showAgreementDialog(this, "示例支付隐私政策", getString(R.string.str_yinsi_request),
                "不同意", "同意", new AgreementDialog.OnAgreementClickListener() {
                    @Override
                    public void onNegative() {
                        // Declining does not end the app; it opens a second dialog, which can lead
                        // to a third, and both offer a way back here.
                        showPrivacyCancelDialog();
                    }

                    @Override
                    public void onPositive() {
                        // Stored first so later launches skip this chain; the broadcast lets
                        // receivers registered for this action learn of the consent.
                        ShangFuTongApplication.mSharedPref.putBoolean("yinsi_status", true);
                        Intent intent = new Intent();
                        intent.setAction("com.bellebex.youyifws.yinsiBroadcast");
                        sendBroadcast(intent);
                        checkPhonePermission();
                    }

                    @Override
                    public void onFirstLink() {
                        startActivity(new Intent(WelcomeActivity.this, HtmlViewActivity.class)
                                .putExtra("title", "隐私权规则")
                                .putExtra("url", StoragePaths.PRIVACY_RULES_DIR));
                    }

                    @Override
                    public void onSecondLink() {
                        startActivity(new Intent(WelcomeActivity.this, HtmlViewActivity.class)
                                .putExtra("title", "用户协议")
                                .putExtra("url", StoragePaths.RELEVANT_RULES_DIR));
                    }
                });
    }

    /**
     * 隐私外层弹框
     */
    private void showPrivacyCancelDialog() {
        // Second level of the chain: "仍不同意" escalates to the exit dialog, "查看协议" reopens the first
        // dialog, and its links do nothing.
        com.pelritra.library.utils.DialogUtils.showAgreementDialog(this, getString(R.string.str_yinsi_cancel_title),
                getString(R.string.str_yinsi_cancel), "仍不同意", "查看协议",
                new AgreementDialog.OnAgreementClickListener() {
                    @Override
                    public void onNegative() {
                        showPrivacyExitDialog();
                    }

                    @Override
                    public void onPositive() {
                        showPrivacyDialog();
                    }

                    @Override
                    public void onFirstLink() {

                    }

                    @Override
                    public void onSecondLink() {

                    }
                });
    }

    /**
     * 隐私外层外层弹窗
     */
    private void showPrivacyExitDialog() {
        com.pelritra.library.utils.DialogUtils.showAgreementDialog(this, "隐私保护提示", getString(R.string.str_yinsi_again),
                "不同意并退出", "再想想", new AgreementDialog.OnAgreementClickListener() {
                    @Override
                    public void onNegative() {
                        // Within the privacy chain, this is the only choice that closes every
                        // activity and exits.
                        ActivityStack.getInstance().finishAllActivities();
                        ActivityStack.getInstance().exitApp(getApplication());
                    }

                    @Override
                    public void onPositive() {
                        showPrivacyDialog();
                    }

                    @Override
                    public void onFirstLink() {

                    }

                    @Override
                    public void onSecondLink() {

                    }
                });
    }


    // 权限请求
    private void requestPermissions(String... permissions) {
        // The outcome arrives in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, permissions, 120);
    }

    // 展示启动图片
    private void startSplashAnimation(View imgSplash) {
        // Fades the splash image from 40% to full opacity over two seconds; navigation starts only
        // when the fade ends, so the splash stays up at least that long.
        AlphaAnimation alpha = new AlphaAnimation(0.4f, 1);
        alpha.setDuration(2000);
        imgSplash.startAnimation(alpha);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                navigateToNextScreen();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    // 获取私钥
    private void fetchClientPrivateKey() {
        // deviceNo is sent in plain form and also as sign, which is SMEncrypt.SM4Enc of deviceNo
        // with AppState.getKey(); masterKey is SMEncrypt.SM2Enc of that same key.
        Map<String, Object> params = new HashMap<>();
        try {
            String deviceNo = StringUtils.getDeviceNo();
            LogUtils.log("CommonParams私钥设备号----=", deviceNo);
            params.put("deviceNo", deviceNo);  //设备号
            params.put("applicationType", "2");  //应用类型
            params.put("osType", "1");
            params.put("appVersion", KeyboardUtil.getVersionName(this));  //app版本号
            params.put("masterKey", SMEncrypt.SM2Enc(AppState.getKey()));
            params.put("sign", SMEncrypt.SM4Enc(deviceNo, AppState.getKey()));
        } catch (Exception e) {
            onSuccess("设备信息获取失败，请退出重试！");
        }
        LogUtils.log("CommonParams私钥开始", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        NetWorks.GetClientPrivateKey(this, params, new CommonObserver<GetClientPrivateKeyBean>(this, false) {
            @Override
            public void onNext(GetClientPrivateKeyBean getClientPrivateKeyBean) {
                handleKeyResponse(getClientPrivateKeyBean);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, and a retry happens only while the activity is not
                // finishing, so a closed screen starts no new requests.
                super.onError(e);
                if (!isFinishing()) {
                    // Example: the first three failures raise retryCount to 1, 2 and 3 and each
                    // refetches at once; the fourth failure shows the dialog.
                    if (retryCount < 3) {
                        LogUtils.log("CommonParams私钥Error", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                        retryCount++;
                        fetchClientPrivateKey();
                    } else {
                        // The dialog is not cancelable, so the user must pick retry or exit;
                        // retryCount is already 3, so a failed retry brings this dialog back.
                        new AlertDialog.Builder(WelcomeActivity.this.context)
                                .setMessage("获取私钥失败，尝试重新获取")
                                .setPositiveButton("重试", (dialog, which) -> {
                                    fetchClientPrivateKey();
                                })
                                .setNegativeButton("退出", (dialog, which) -> {
                                    ActivityStack.getInstance().finishAllActivities();
                                    ActivityStack.getInstance().exitApp(getApplication());
                                }).setCancelable(false).create().show();
                    }
                }
            }

            // A code of "00" means success: the key in data is decrypted with SM4Dec under
            // AppState.getKey() into AppState.baseUrlOverride, then the license is checked. Other
            // codes pass the server message to onSuccess. A missing data object or a decryption
            // exception goes to onError2, and verifyLicense is not called.
            public void handleKeyResponse(GetClientPrivateKeyBean response) {
                try {
                    if ("00".equals(response.getCode())) {
                        AppState.baseUrlOverride = SMEncrypt.SM4Dec(response.getData().getKey(), AppState.getKey());
                        verifyLicense();
                    } else {
                        WelcomeActivity.this.onSuccess(response.getMessage());
                    }
                } catch (Exception e) {
                    WelcomeActivity.this.onError2(e);
                }
            }
        });
    }

    // 校验证书
    private void verifyLicense() {
        Map<String, Object> params = new HashMap<>();
        // The server response decides whether startup continues; fileVersion is the app's version
        // name.
        params.put("license", LicenseUtils.getLicense(this));
        params.put("fileVersion", KeyboardUtil.getVersionName(this));
        NetWorks.AppTestLicense(this, params, new NorrovanObserver<AppTestLicense>(this, false) {
            @Override
            public void onComplete(AppTestLicense obj) {
                handleLicense(obj);
            }

            public void handleLicense(AppTestLicense appTestLicense) {
                // Status 1 is the only passing value; a null result or any other status shows the
                // blocking license dialog on the UI thread.
                if (appTestLicense == null || appTestLicense.getStatus() != 1)
                    runOnUiThread(() -> showLicenseErrorDialog());
                else {
                    // The decrypted value is cached together with the current time.
                    // loadClientValue uses both to skip this request until the value
                    // expires.
                    ShangFuTongApplication.mSharedPref.putString("client_value", AppState.baseUrlOverride);
                    ShangFuTongApplication.mSharedPref.putLong("client_time", System.currentTimeMillis());
                    // Goes straight to navigation; the splash fade runs only on the cached path.
                    navigateToNextScreen();
                }
            }

            private void showLicenseErrorDialog() {
                com.pelritra.library.utils.DialogUtils.showTipDialog(WelcomeActivity.this, "", getString(R.string.app_lic_error),
                        getString(R.string.cancel), getString(R.string.download),
                        ContextCompat.getColor(WelcomeActivity.this, R.color.red_light),
                        ContextCompat.getColor(WelcomeActivity.this, R.color.red_light),
                        new TipDialog.OnTipClickListener() {
                            @Override
                            public void onNegative() {
                                // Both buttons end the process, so startup with a failed license
                                // never reaches a login screen; the positive button first opens
                                // AppState.getHttpUrl() with ACTION_VIEW.
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(0);
                            }

                            @Override
                            public void onPositive() {
                                Uri uri = Uri.parse(AppState.getHttpUrl());
                                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(it);
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(0);
                            }
                        });
            }
        });
    }

    // 跳转到下一页面
    private void navigateToNextScreen() {
        // Fingerprint login is preferred over the gesture lock, and either one needs a saved user
        // name. Those screens start for result 101, and this activity stays open until
        // onActivityResult handles the outcome; only the password-login path finishes here.
        boolean fingerprint = ShangFuTongApplication.mSharedPref.getBoolean("finger_login_status", false);
        boolean GestureLock = ShangFuTongApplication.mSharedPref.getBoolean("lock_status", false);
        String name = ShangFuTongApplication.mSharedPref.getString("user_names", "");
        if (fingerprint && !StringUtils.isEmpty(name)) {
            startActivityForResult(new Intent(
                            this,
                            ActivityFingerloginActivity.class)
                            .putExtra("notificationBean", notification)
                            .putExtra("name", name)
                    , 101);

        } else if (GestureLock && !StringUtils.isEmpty(name)) {
            startActivityForResult(new Intent(
                            this,
                            ActivityLockviewActivity.class)
                            .putExtra("actionType", 2)
                            .putExtra("notificationBean", notification)
                            .putExtra("name", name)
                    , 101);
        } else {
            LogUtils.log("11111", "LoginActivityStart322");
            startActivity(new Intent(this, LoginActivity.class).putExtra("notificationBean", notification));
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed on both down and up, so it never closes this screen directly, and only
        // the up event counts. Example: presses at 10000 ms and 11500 ms are 1500 ms apart, within
        // 2000, so the second press exits; a gap over 2000 shows the hint again and restarts the
        // window.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                    Toast toast = ToastCompat.makeText(this, "再按一次返回键,退出程序", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    ActivityStack.getInstance().exitApp(this);
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * 权限请求回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first denied permission is acted on, then the loop stops.
        boolean refuse = false;    //是否拒绝
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                refuse = true;
                // After the user has chosen not to be asked again,
                // shouldShowRequestPermissionRationale returns false and a new request would show
                // no prompt, so the settings dialog is used. Otherwise the check asks again, which
                // counts toward the five-call limit.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    showPhonePermissionDialog();
                } else {
                    LogUtils.log("11111+475", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    checkPhonePermission();
                }
                break;
            }
        }
        // When everything is granted, or the result arrays are empty because the request was
        // interrupted, the flow goes back through checkPhonePermission, which reads the current
        // state again.
        if (!refuse) {
            LogUtils.log("11111+483", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            checkPhonePermission();
        }
    }

    /**
     * 弹出权限-手动授权
     */
    private void showPhonePermissionDialog() {

        // Outside touches do not close it and cancelling exits the app, so the only ways forward
        // are settings or exit.
        new AlertDialog.Builder(this)
                .setMessage("【为了正常识别手机设备信息，保证您在使用支付功能时的安全性，请您允许示例支付获取您的电话权限保证您的信息安全。" +
                        "拒绝将无法为您提供服务请您手动授权手机权限】\r\n")
                .setPositiveButton("去授权", (dialog, which) -> {
                    openAppSettings(dialog, which);
                })
                .setNegativeButton("退出App", (dialog, which) -> {
                    exitApp(dialog, which);
                })
                .setOnCancelListener(dialog -> {
                    exitAppOnCancel(dialog);
                })
                .show()
                .setCanceledOnTouchOutside(false);
    }

    // 打开应用设置页面
    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
        intent.setData(uri);
        // Code 121 makes onActivityResult run the permission check again when the user returns,
        // whatever they changed in settings.
        startActivityForResult(intent, 121);
    }

    // 退出应用
    private void exitApp(DialogInterface dialog, int which) {
        ActivityStack.getInstance().finishAllActivities();
        ActivityStack.getInstance().exitApp(getApplication());
    }

    // 用户取消对话框时退出应用
    private void exitAppOnCancel(DialogInterface dialog) {
        ActivityStack.getInstance().finishAllActivities();
        ActivityStack.getInstance().exitApp(getApplication());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Code 121 returns from system settings; code 101 returns from the fingerprint or gesture
        // screen started by navigateToNextScreen.
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 121) {
            LogUtils.log("11111+492", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            checkPhonePermission();
        } else if (requestCode == 101) {
            // RESULT_CANCELED falls back to password login. RESULT_OK keeps
            // this screen as it is. Any other code opens login without passing the notification.
            switch (resultCode) {
                case RESULT_CANCELED:
                    LogUtils.log("11111", "LoginActivityStart481");
                    startActivity(new Intent(this, LoginActivity.class).putExtra("actionType", 2)
                            .putExtra("notificationBean", notification));
                    finish();
                    break;
                case RESULT_OK:
                    break;
                default:
                    LogUtils.log("11111", "LoginActivityStart491");
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                    break;
            }
        }
    }


}
