package com.bellebex.youyifws.ui.activity.recycler;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** W2, P8, P9, B3, X4 records and X5: the list screens of the wallet, mine and referral areas. */
@RunWith(RobolectricTestRunner.class)
public class RestListTest {
    private final AppHost host = new AppHost();

    @Before
    public void loggedIn() {
        BackendSetting.handOverClientKey();
        host.start(LoginActivity.class);
        host.type("user_name", "13800000001");
        host.type("user_password", "abc12345");
        host.tap("check_box");
        host.tap("btn_login");
        host.waitFor(2000);
    }

    private void open(Class<?> screen, String className, int args) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("class_name", className).putExtra("args", args));
        host.waitFor(2000);
    }

    @Test
    public void profitDetailsByMonthAndByDay() {
        open(SlideFragmentActivity.class, "收益明细", 0);
        assertTrue(AppHost.texts().contains("当月收益(元)"));
        assertTrue(AppHost.texts().contains(LocalDate.now().minusDays(40).toString().substring(0, 7)));
        host.tap("按日");
        host.waitFor(2000);
        assertTrue(AppHost.texts().contains(LocalDate.now().minusDays(3).toString()));
        assertTrue(AppHost.texts().contains("79.40"));
    }
}
