/*
 * Logs in through the login screen and checks three outcomes: the main screen together with the
 * saved account name, a wrong password that keeps the login screen with the server's message, and
 * a switch to a second account through logout. Before each test only the client key is handed
 * over; logIn types the credentials and ticks the agreement.
 */
package com.bellebex.youyifws.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** log in with account and password, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final AppHost host = new AppHost();

    @Before
    public void behindTheKeyExchange() {
        BackendSetting.handOverClientKey();
    }

    /**
     * Waits 2 s after the login tap; callers then assert on whichever screen is current.
     */
    private void logIn(String account, String password) {
        host.start(LoginActivity.class);
        host.type("user_name", account);
        host.type("user_password", password);
        host.tap("check_box");
        host.tap("btn_login");
        host.waitFor(2000);
    }

    @Test
    public void loggingInOpensTheMainScreen() {
        logIn("13800000001", "abc12345");
        assertEquals(MainActivity.class, host.current().getClass());
        // The account is kept under user_names once login succeeds.
        assertEquals("13800000001", ShangFuTongApplication.mSharedPref.getString("user_names"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        logIn("13800000001", "wrong-pass1");
        assertEquals(LoginActivity.class, host.current().getClass());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondAccountReplacesTheFirstOnItsScreens() {
        logIn("13800000001", "abc12345");
        host.start(SetMineActivity.class);
        host.tap("user_exit");
        host.tap("确定");
        host.type("user_name", "13800000002");          // the agreement stays ticked
        host.type("user_password", "abc12345");
        host.tap("btn_login");
        host.waitFor(2000);
        host.start(ResetPayPasswordActivity.class);
        // The reset screen shows the logged-in user's phone, so the second number there proves the
        // first account was replaced.
        assertEquals("13800000002", ((TextView) host.find("phone_text")).getText().toString());
    }
}
