package com.bellebex.youyifws.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.ui.activity.start.LossPassActivity;
import com.bellebex.youyifws.ui.activity.start.RegisterActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** register with an SMS code and a referrer, reset the login password by SMS. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own host, whose constructor
     * reseeds the backend and moves the clock a minute past the previous host.
     */
    private final AppHost host = new AppHost();

    @Test
    public void registeringWithTheSmsCodeCreatesTheAgentUnderItsReferrer() {
        BackendSetting.handOverClientKey();
        Backend backend = BackendSetting.useStandIn();
        host.start(RegisterActivity.class);
        host.type("phone_nu", "13900000077");
        host.tap("btn_sms");
        host.waitFor(1500);
        host.type("authentication_num", backend.lastSmsCode("13900000077"));
        host.type("pass_s", "abc12345");
        host.type("pass_s2", "abc12345");
        host.type("refServerProviderCode", "R0001");
        host.tap("check_xuan");
        host.tap("btn_register");
        host.waitFor(1500);

        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        Map<String, Object> user = backend.find("users", "mobile", "13900000077");
        // The referrer code R0001 typed above must be stored as parent agent A0001.
        assertEquals("A0001", user.get("parentAgentCode"));

        host.rotate();                      // the screen turns while the 云闪付 dialog shows
        // After the screen is recreated no fragment is restored, so the dialog does not come back.
        assertTrue(((androidx.fragment.app.FragmentActivity) host.current()).getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void registeringIsRefusedByTheScreenWithoutTheAgreement() {
        host.start(RegisterActivity.class);
        host.type("phone_nu", "13900000078");
        host.type("authentication_num", "123456");
        host.type("pass_s", "abc12345");
        host.tap("btn_register");
        assertEquals("请阅读并勾选协议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resettingThePasswordBySmsLetsTheNewOneLogIn() {
        BackendSetting.handOverClientKey();
        Backend backend = BackendSetting.useStandIn();
        LossPassActivity screen = (LossPassActivity) host.start(LossPassActivity.class);
        host.type("phoneNu", "13800000002");
        host.tap("btnSms");
        host.waitFor(1500);
        host.type("authenticationNum", backend.lastSmsCode("13800000002"));
        host.type("newPass", "xyz98765");
        host.type("okNewPass", "xyz98765");
        host.tap("btnPass");
        host.waitFor(1500);

        assertEquals("xyz98765", backend.find("users", "mobile", "13800000002").get("loginPwd"));
        // A successful reset closes the screen.
        assertTrue(screen.isFinishing());
    }
}
