/*
 * Follows start-up from the welcome screen: privacy consent, the phone-state permission, the
 * client-key exchange with its licence check, and the shortcut to login when a cached key exists.
 * It also covers the privacy link, refusing three times, losing the network, and the login
 * screen's window rules. Before each test the backend is set and AppState.baseUrlOverride is
 * emptied, which the tests treat as a new process without a client key. The phone-state permission
 * is granted unless a test denies it, and the results of the exchange are read from
 * baseUrlOverride and the client_value and client_time preferences.
 */
package com.bellebex.youyifws.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.view.WindowManager;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.base.StoragePaths;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** privacy consent, key exchange and licence check, lost network, screen rules. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AppHost host = new AppHost();

    @Before
    public void freshProcess() {
        // The returned backend is not needed, because no test here reads its records.
        BackendSetting.useStandIn();
        AppState.baseUrlOverride = "";   // static: a new process starts without the client key
        host.grant(android.Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void agreeingStoresConsentAndStartsTheSdks_thenTheLicenceIsRefused() {
        host.start(WelcomeActivity.class);
        assertTrue(AppHost.texts().contains("示例支付隐私政策"));

        host.tap("同意");
        assertTrue(ShangFuTongApplication.mSharedPref.getBoolean("yinsi_status", false));
        // A DAO instance existing shows that the deferred setup ran once consent was given.
        assertNotNull("lateInit ran on the consent broadcast", ShangFuTongApplication.getDaoInstant());

        host.waitFor(3000);
        // After 3 s the exchange has filled baseUrlOverride with a 64-character key, yet the
        // licence check still fails and its error text is shown.
        assertEquals(64, AppState.baseUrlOverride.length());
        assertTrue(AppHost.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.app_lic_error)));
    }

    @Test
    public void afterAgreeingThePhonePermissionIsAskedForBeforeTheKeyExchange() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_PHONE_STATE);
        host.start(WelcomeActivity.class);
        host.tap("同意");
        host.waitFor(3000);
        // With the permission denied the exchange never runs: the override stays empty, and the
        // last request names phone state.
        assertEquals("", AppState.baseUrlOverride);
        assertEquals(android.Manifest.permission.READ_PHONE_STATE,
                shadowOf(host.current()).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void aRefusedStartLeavesNoKey_theNextStartIsCheckedAgain() {
        String refused = RuntimeEnvironment.getApplication().getString(R.string.app_lic_error);
        host.start(WelcomeActivity.class);
        host.tap("同意");
        host.waitFor(3000);
        // A refused licence leaves client_value empty, so nothing is cached for the next start.
        assertEquals("", ShangFuTongApplication.mSharedPref.getString("client_value", ""));

        AppState.baseUrlOverride = "";   // a new process, the preferences kept
        host.start(WelcomeActivity.class);
        host.waitFor(3000);
        assertEquals(WelcomeActivity.class, host.current().getClass());
        // The error text is counted across both starts; a count of 2 shows the second start was
        // checked again.
        assertEquals("a second licence dialog", 2, java.util.Collections.frequency(AppHost.texts(), refused));
    }

    @Test
    public void aCachedUnexpiredClientKeySkipsTheExchangeAndGoesToLogin() {
        ShangFuTongApplication.getSPInstance().putBoolean("yinsi_status", true);
        // A key freshly issued for D-1 and stamped with the current time counts as unexpired, so
        // the welcome screen goes straight to login.
        ShangFuTongApplication.mSharedPref.putString("client_value", BackendSetting.useStandIn().issueClientKey("D-1"));
        ShangFuTongApplication.mSharedPref.putLong("client_time", System.currentTimeMillis());
        host.start(WelcomeActivity.class);
        host.waitFor(2500);
        assertEquals(LoginActivity.class, host.current().getClass());
    }

    @Test
    public void privacyLinksOpenTheRulePages() {
        host.start(WelcomeActivity.class);
        host.tapLink("隐私权规则");
        assertEquals(HtmlViewActivity.class, host.current().getClass());
        assertEquals(StoragePaths.PRIVACY_RULES_DIR, host.current().getIntent().getStringExtra("url"));
    }

    @Test
    public void refusingThreeTimesExits() {
        WelcomeActivity welcome = (WelcomeActivity) host.start(WelcomeActivity.class);
        host.tap("不同意");
        host.tap("仍不同意");
        // Each refusal button appears after the previous one is tapped; the third finishes the
        // screen and leaves consent unset.
        host.tap("不同意并退出");
        assertTrue(welcome.isFinishing());
        assertTrue(!ShangFuTongApplication.mSharedPref.getBoolean("yinsi_status", false));
    }

    @Test
    public void lostNetworkShowsTheBlankPage() {
        host.start(LoginActivity.class);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network and sending the connectivity broadcast is enough to move the
        // app to BlankActivity within 100 ms.
        shadowOf(cm).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.waitFor(100);
        assertEquals(BlankActivity.class, host.current().getClass());
    }

    @Test
    public void loginIsPortraitKeepsTheScreenOnAndExitsOnDoubleBack() {
        LoginActivity login = (LoginActivity) host.start(LoginActivity.class);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, login.getRequestedOrientation());
        // Tests the keep-screen-on bit of the window flags rather than the whole flag value.
        assertTrue((login.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        host.back();
        assertEquals("再按一次返回键,退出程序", ShadowToast.getTextOfLatestToast());
        // The first back press only shows the toast and keeps the screen; the second press
        // finishes it.
        assertTrue(!login.isFinishing());
        host.back();
        assertTrue(login.isFinishing());
    }
}
