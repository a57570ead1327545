/*
 * Drives the app's security screens with AppHost under Robolectric, then checks the result both on
 * screen and in the Backend that BackendSetting.useStandIn returns. The flows covered are
 * fingerprint login and fingerprint pay, the gesture lock, forced upgrade, changes to the login
 * and pay passwords, SMS reset, the mobile change, logout and mobile verification. Most tests go
 * through signedIn, which logs USER in with the password read from the backend's users table and
 * then opens the screen under test. Tests that change a stored password, gesture or mobile write
 * the seeded value back at the end, so the record again holds what the other tests type in.
 */
package com.bellebex.youyifws.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;
import standin.SecurityRoutes;

/**
 * Sign-in security and account settings against the backend stand-in;
 * the fingerprint sensor is Robolectric's shadow of Android's FingerprintManager.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    /**
     * Mobile number of the seeded account that signedIn logs in as. It also forms the fingerprint
     * account names and keys the SMS lookups.
     */
    private static final String USER = "13800000001";
    /**
     * JUnit builds a new instance for each test, so each test gets its own AppHost.
     */
    private final AppHost host = new AppHost();
    /**
     * Assigned before each test. Tests read seeded records from it and write changed records back.
     */
    private Backend backend;

    @Before
    public void behindTheKeyExchange() {
        // The client key is handed over before the backend is chosen, so these tests start behind
        // the key exchange that StartTest drives.
        BackendSetting.handOverClientKey();
        backend = BackendSetting.useStandIn();
    }

    /**
     * Logs USER in, then opens screen and returns the started activity. The password comes from
     * the backend record rather than a literal, so it follows whatever the users table holds. The
     * assertion stops the test right away if login did not reach MainActivity, instead of failing
     * later on the wrong screen.
     */
    private Activity signedIn(Intent screen) {
        host.start(LoginActivity.class);
        host.type("user_name", USER);
        host.type("user_password", backend.find("users", "mobile", USER).get("loginPwd").toString());
        host.tap("check_box");
        host.tap("btn_login");
        host.waitFor(2000);
        assertEquals(MainActivity.class, host.current().getClass());
        Activity activity = host.start(screen);
        // Gives the opened screen a second before the caller acts on it.
        host.waitFor(1000);
        return activity;
    }

    private Activity signedIn(Class<? extends Activity> screen) {
        // Form for screens that need no extras; it builds an explicit Intent against the
        // Robolectric application.
        return signedIn(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private void enterPayPassword(String digits) {
        // Taps one key per character, so "123456" becomes six taps on the keys named 1 through 6.
        for (char c : digits.toCharArray()) host.tap(String.valueOf(c));
    }

    /** turns fingerprint login on: check, register init, a finger on the sensor, register. */
    private void turnOnFingerprintLogin() {
        // The sensor is marked ready before signing in, so it is available once the settings
        // screen opens.
        host.fingerprintReady();
        signedIn(SetMineActivity.class);
        host.tap("cb_loginstatus");
        host.waitFor(1500);
        // The sensor prompt must be showing before the finger is placed; finger(true) supplies a
        // matching print, which completes the registration.
        assertTrue(host.texts().contains("请把手指放在指纹传感器上"));
        host.finger(true);
        host.waitFor(1500);
    }

    @Test
    public void s10TurningOnFingerprintLoginRegistersTheFinger() {
        turnOnFingerprintLogin();
        assertTrue(((CheckBox) host.find("cb_loginstatus")).isChecked());
        assertTrue(ShangFuTongApplication.mSharedPref.getBoolean("finger_login_status"));
        // The registration is found under "youyifws_yc_login" + USER, e.g.
        // youyifws_yc_login13800000001. Its token must equal the one kept in preferences, which
        // ties the local flag to the server record.
        Map<String, Object> reg = backend.find("fingerprints", "account", "youyifws_yc_login" + USER);
        assertEquals(reg.get("token"), ShangFuTongApplication.mSharedPref.getString("finger_login_token"));
    }

    @Test
    public void s4FingerprintLoginOpensTheMainScreen() {
        turnOnFingerprintLogin();
        host.start(new Intent(RuntimeEnvironment.getApplication(), ActivityFingerloginActivity.class).putExtra("name", USER));
        host.waitFor(1500);
        // A non-matching finger comes first and must bring up the retry prompt; only the matching
        // finger that follows logs in.
        host.finger(false);
        assertTrue(host.texts().contains("指纹不匹配，请再试一次"));
        host.finger(true);
        host.waitFor(2000);
        assertEquals(MainActivity.class, host.current().getClass());
    }

    @Test
    public void s11FingerprintPayAsksThePayPasswordFirst() {
        host.fingerprintReady();
        signedIn(SetMineActivity.class);
        host.tap("cb_paystatus");
        // A wrong six-digit code must be refused with a toast. The right one, 123456, is the
        // seeded pay password that s13 and s14 write back, and it lets the finger step run.
        enterPayPassword("654321");
        host.waitFor(1500);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        enterPayPassword("123456");
        host.waitFor(1500);
        host.finger(true);
        host.waitFor(1500);
        assertTrue(((CheckBox) host.find("cb_paystatus")).isChecked());
        // Pay registrations use the "youyifws_yc_pay" prefix, kept apart from the login prefix.
        assertNotNull(backend.find("fingerprints", "account", "youyifws_yc_pay" + USER));
    }

    @Test
    public void theKeypadsForgetLinkOpensThePayPasswordReset() {
        host.fingerprintReady();
        signedIn(SetMineActivity.class);
        host.tap("cb_paystatus");
        host.tap("keypad_forget");
        assertEquals(ResetPayPasswordActivity.class, host.current().getClass());
        // The forget link passes type "13", the same extra that s14 sets when it opens the reset
        // screen directly.
        assertEquals("13", host.current().getIntent().getStringExtra("type"));
    }

    @Test
    public void s5GestureLoginAndTheBlockAfterFiveWrongOnes() {
        // The lock flag is set directly in preferences rather than through the settings screen.
        ShangFuTongApplication.mSharedPref.putBoolean("lock_status", true);
        Intent lock = new Intent(RuntimeEnvironment.getApplication(), ActivityLockviewActivity.class)
                .putExtra("actionType", 2).putExtra("name", USER);
        host.start(lock);
        // Six wrong draws of 0125, each given 1.2 s, raise lock_count to 6, one per draw. The
        // seventh draw is then refused even though 03678 is the seeded gesture.
        for (int i = 1; i <= 6; i++) {
            host.draw("lock_9_view", "0125");
            host.waitFor(1200);
        }
        assertEquals(6, ShangFuTongApplication.mSharedPref.getInt("lock_count"));
        host.draw("lock_9_view", "03678");
        host.waitFor(1200);
        assertEquals("请切换为账号密码登录", ShadowToast.getTextOfLatestToast());
        // Clearing the counter lifts the block, so the same pattern now logs in.
        ShangFuTongApplication.mSharedPref.putInt("lock_count", 0);
        host.draw("lock_9_view", "03678");
        host.waitFor(2000);
        assertEquals(MainActivity.class, host.current().getClass());
    }

    @Test
    public void s9SettingTheGestureTwiceSavesIt() {
        signedIn(SetMineActivity.class);
        host.tap("lock_pass");
        assertEquals(ActivityLockviewActivity.class, host.current().getClass());
        // Drawn twice: once as the new gesture and once as its confirmation.
        host.draw("lock_9_view", "0145");
        host.draw("lock_9_view", "0145");
        host.waitFor(1500);
        assertEquals("0145", backend.find("users", "mobile", USER).get("gesturePwd"));
        assertTrue(ShangFuTongApplication.mSharedPref.getBoolean("lock_status", false));
        // Puts back 03678, the pattern that s5 draws as the correct one.
        backend.edit("users", "mobile", USER, new HashMap<>(Map.of("gesturePwd", "03678")));
    }

    @Test
    public void s8AForcedUpgradeDownloadsTheApkAndOpensTheInstaller() {
        // Announces 9.9.9 at level 2 with a 4096-byte package. The finally block withdraws the
        // announcement even when an assertion fails.
        SecurityRoutes.announceVersion(backend, "9.9.9", 2, "修复若干问题", new byte[4096]);
        try {
            host.grant(Manifest.permission.READ_EXTERNAL_STORAGE);
            host.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // StoragePaths.APK_DIR was fixed when the class first loaded (another test's storage)
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                    java.nio.file.Paths.get(com.bellebex.youyifws.common.base.StoragePaths.EXTERNAL_ROOT));
            host.start(LoginActivity.class);
            host.waitFor(1500);
            assertTrue(host.texts().contains("检测到新版本(取消更新将不能正常使用):9.9.9"));
            host.tap("ok_udapter");
            host.waitFor(2000);
            // The last Intent sent outside the app must be a VIEW of the package-archive type. The
            // file youyifws-9.9.9.apk under APK_DIR must hold all 4096 bytes.
            Intent install = host.outside.get(host.outside.size() - 1);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals(4096, new File(com.bellebex.youyifws.common.base.StoragePaths.APK_DIR, "youyifws-9.9.9.apk").length());
        } finally {
            SecurityRoutes.announceVersion(backend, "1.0.0", 0, "", new byte[0]);   // no newer version again
        }
    }

    @Test
    public void s8TheUpdateDialogIsDrawnAtADialogsWidth() {
        // No package bytes are needed here, because only the dialog's layout is checked.
        SecurityRoutes.announceVersion(backend, "9.9.9", 2, "修复若干问题", new byte[0]);
        try {
            host.start(LoginActivity.class);
            host.waitFor(1500);
            // The root width in pixels is compared with 280 dp times the density; at density 2.0
            // the dialog must be at least 560 px wide.
            assertTrue(host.find("ok_udapter").getRootView().getWidth() >= 280 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
        } finally {
            SecurityRoutes.announceVersion(backend, "1.0.0", 0, "", new byte[0]);   // no newer version again
        }
    }

    @Test
    public void s12ChangingTheLoginPasswordAsksForANewLogin() {
        signedIn(ModifyPasswordActivity.class);
        host.type("current_pass", "abc12345");
        host.type("new_pass", "12345678");
        host.type("ok_new_pass", "12345678");
        host.tap("submit_pass");
        // The toast is asserted with no wait, so a digits-only new password is refused on the
        // screen itself.
        assertEquals("输入的新密码不能是纯数字,必须是数字与字母结合！", ShadowToast.getTextOfLatestToast());
        host.waitFor(900);
        host.type("new_pass", "xyz12345");
        host.type("ok_new_pass", "xyz12345");
        host.tap("submit_pass");
        host.waitFor(1500);
        assertEquals("修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // A successful change ends the session: the login screen becomes current.
        assertEquals(LoginActivity.class, host.current().getClass());
        assertEquals("xyz12345", backend.find("users", "mobile", USER).get("loginPwd"));
        backend.edit("users", "mobile", USER, new HashMap<>(Map.of("loginPwd", "abc12345")));
    }

    @Test
    public void s13ChangingThePayPassword() {
        Activity screen = signedIn(ModifyPayPasswordActivity.class);
        host.type("current_pass", "123456");
        host.type("new_pass", "246810");
        host.type("ok_new_pass", "246811");
        host.tap("submit_pass");
        // The confirmation 246811 differs from 246810, so the change is refused until the matching
        // value is typed.
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        host.type("ok_new_pass", "246810");
        host.waitFor(900);
        host.tap("submit_pass");
        host.waitFor(1500);
        // On success the screen closes itself.
        assertTrue(screen.isFinishing() || screen.isDestroyed());
        assertEquals("246810", backend.find("users", "mobile", USER).get("payPwd"));
        backend.edit("users", "mobile", USER, new HashMap<>(Map.of("payPwd", "123456")));
    }

    @Test
    public void s14ResettingThePayPasswordBySms() {
        signedIn(new Intent(RuntimeEnvironment.getApplication(), ResetPayPasswordActivity.class).putExtra("type", "13"));
        host.tap("send_msg_code");
        host.waitFor(1500);
        Button send = (Button) host.find("send_msg_code");
        assertFalse("the code button counts down", send.isEnabled());
        // After sending, the button is disabled and shows a countdown; the pattern accepts any
        // digits followed by S, e.g. 60S.
        assertTrue(send.getText().toString().matches("\\d+S"));
        host.type("sms_code_edit", backend.lastSmsCode(USER));
        host.type("sms_password_edit", "135790");
        host.type("confirm_password_edit", "135790");
        host.tap("sure_btn");
        host.waitFor(1500);
        assertEquals("设置成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("135790", backend.find("users", "mobile", USER).get("payPwd"));
        backend.edit("users", "mobile", USER, new HashMap<>(Map.of("payPwd", "123456")));
    }

    @Test
    public void s15ChangingTheMobileNumberWithBothCodes() {
        // A second seeded account is used so USER's mobile never changes. Login is done inline
        // because signedIn always uses USER.
        String user2 = "13800000002";
        host.start(LoginActivity.class);
        host.type("user_name", user2);
        host.type("user_password", backend.find("users", "mobile", user2).get("loginPwd").toString());
        host.tap("check_box");
        host.tap("btn_login");
        host.waitFor(2000);
        host.start(ChangeAccountMobileActivity.class);
        host.tap("btn_sms");
        host.waitFor(1000);
        host.type("phone_new", "13900000099");
        host.tap("btn_smsnew");
        host.waitFor(1000);
        host.type("authentication_num", backend.lastSmsCode(user2));
        // One code goes to the old number and one to the new number; each is read back from the
        // backend's SMS log.
        host.type("authentication_new", backend.lastSmsCode("13900000099"));
        host.tap("btn_pass");
        host.tap("确定");
        host.waitFor(1500);
        assertEquals("手机号已变更，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNotNull(backend.find("users", "mobile", "13900000099"));
        assertEquals(LoginActivity.class, host.current().getClass());
        // The change moves the mobile in both users and agents, so both records are pointed back
        // at user2.
        backend.edit("users", "mobile", "13900000099", new HashMap<>(Map.of("mobile", user2)));
        backend.edit("agents", "mobile", "13900000099", new HashMap<>(Map.of("mobile", user2)));
    }

    @Test
    public void s16LoggingOutAfterConfirming() {
        signedIn(SetMineActivity.class);
        host.tap("user_exit");
        // Logout needs the confirm button; the login screen is current straight after the tap.
        host.tap("确定");
        assertEquals(LoginActivity.class, host.current().getClass());
    }

    @Test
    public void s18ChangingTheLoginPasswordWithAFingerprintToken() {
        turnOnFingerprintLogin();
        host.start(RetrieveGesturePasswordActivity.class);
        host.type("current_pass", "abc12345");
        host.type("new_pass", "abc54321");
        host.type("ok_new_pass", "abc54321");
        // The fingerprint registered by turnOnFingerprintLogin authorizes this change. After the
        // passwords are submitted, a matching finger completes it.
        host.tap("submit_pass");
        host.waitFor(1500);
        host.finger(true);
        host.waitFor(1500);
        assertEquals("修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("abc54321", backend.find("users", "mobile", USER).get("loginPwd"));
        backend.edit("users", "mobile", USER, new HashMap<>(Map.of("loginPwd", "abc12345")));
    }

    @Test
    public void s19VerifyingAMobileNumberBySms() {
        Activity screen = signedIn(AuthenticationMobileActivity.class);
        host.type("phone_nu", "1390000");
        host.tap("btn_sms");
        // A seven-digit number is refused at once; the full number then gets a code, which is read
        // back and submitted.
        assertEquals("请输入11位手机号码！", ShadowToast.getTextOfLatestToast());
        host.waitFor(900);
        host.type("phone_nu", "13900000055");
        host.tap("btn_sms");
        host.waitFor(1500);
        host.type("authentication_num", backend.lastSmsCode("13900000055"));
        host.tap("btn_register");
        host.waitFor(1500);
        assertEquals("校验成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing() || screen.isDestroyed());
    }
}
