/*
 * Logs in as 13800000001 before every test. open() starts a list screen with class_name and an int
 * args extra, then waits for the replies. The tests cover profit details by month and by day,
 * adding a default address through the area picker, re-signing and unbinding bank cards, and the
 * training column's text. Where an action should change the backend, the test reads the row back
 * from BackendSetting.useStandIn().
 */
package com.bellebex.youyifws.ui.activity.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

/** The list screens of the wallet, mine and referral areas. */
@RunWith(RobolectricTestRunner.class)
public class RestListTest {
    private final AppHost host = new AppHost();

    @Before
    public void loggedIn() {
        BackendSetting.handOverClientKey();
        host.logIn("13800000001");
    }

    /**
     * args is passed as an int extra next to class_name; these tests use 0 and 1.
     */
    private void open(Class<?> screen, String className, int args) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("class_name", className).putExtra("args", args));
        host.waitFor(2000);
    }

    @Test
    public void profitDetailsByMonthAndByDay() {
        open(SlideFragmentActivity.class, "收益明细", 0);
        assertTrue(AppHost.texts().contains("当月收益(元)"));
        // LocalDate.toString is ISO yyyy-MM-dd, so substring(0, 7) is year and month. Forty days
        // back always lies in an earlier month, because no month has forty days.
        assertTrue(AppHost.texts().contains(LocalDate.now().minusDays(40).toString().substring(0, 7)));
        host.tap("按日");
        host.waitFor(2000);
        // The by-day view lists single dates, so the day three days back must appear, along with
        // the amount 79.40.
        assertTrue(AppHost.texts().contains(LocalDate.now().minusDays(3).toString()));
        assertTrue(AppHost.texts().contains("79.40"));
    }

    @Test
    public void addingADefaultAddressWithTheAreaPickerTakesTheDefaultFromTheOld() {
        open(RecyclerAutoActivity.class, "收货地址", 1);
        assertTrue(AppHost.texts().contains("天河路100号"));
        host.tap("添加新的收货地址");
        host.type("receive", "李四");
        host.type("mobile", "13900000002");
        host.tap("rl_area");
        host.waitFor(1500);
        // The test waits after each tap before the next level is tapped. The three names then show
        // joined without separators.
        for (String area : new String[]{"广东省", "深圳市", "南山区"}) {
            host.tap(area);
            host.waitFor(1500);
        }
        assertTrue(AppHost.texts().contains("广东省深圳市南山区"));
        host.type("address_detail", "科技园1号");
        // default_check makes the new address the default, so the existing address with id 1 is
        // expected to drop its flag to 0.
        host.tap("default_check");
        host.tap("next");
        host.waitFor(2000);
        // The new mobile is shown with its middle four digits masked.
        assertTrue(AppHost.texts().contains("139****0002"));
        // String.valueOf lets the check pass whether the flag is stored as text or as a number.
        assertEquals("0", String.valueOf(BackendSetting.useStandIn().find("addresses", "id", "1").get("isDefaultAddressFlag")));
    }

    @Test
    public void bankCardsReSignWithTheSmsCode() {
        open(RecyclerAutoActivity.class, "我的银行卡", 0);
        assertTrue(AppHost.texts().contains("**** **** **** 1234"));
        host.tap("重新签约");
        host.waitFor(1500);
        // First a wrong code: 000000 gets the error toast. The valid code is then read from the
        // cardSigning row for C2.
        host.type("password_inputBox", "000000");
        host.waitFor(1500);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        host.type("password_inputBox", String.valueOf(BackendSetting.useStandIn().find("cardSigning", "bankCardUuid", "C2").get("code")));
        host.waitFor(2000);
        assertEquals("0", BackendSetting.useStandIn().find("bankCards", "bankCardUuid", "C2").get("isNeedReSigning"));
        assertFalse(AppHost.texts().contains("重新签约"));
    }

    @Test
    public void unbindingTheSecondCardRemovesThatCard() {
        // Copies the C2 row before the unbind deletes it, so it can be added back at the end.
        Map<String, Object> second = new LinkedHashMap<>(BackendSetting.useStandIn().find("bankCards", "bankCardUuid", "C2"));
        open(RecyclerAutoActivity.class, "我的银行卡", 0);
        RecyclerView cards = (RecyclerView) host.find("recycler_view");
        // Two card views are laid out. The second one is card C2, and its btnB1 is the unbind
        // button.
        assertEquals(2, cards.getChildCount());
        cards.getChildAt(1).findViewById(R.id.btnB1).performClick();
        host.waitFor(1500);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertNull(BackendSetting.useStandIn().find("bankCards", "bankCardUuid", "C2"));
        assertTrue(AppHost.texts().contains("**** **** **** 1234"));
        assertFalse(AppHost.texts().contains("**** **** **** 5678"));
        BackendSetting.useStandIn().add("bankCards", second);     // the stand-in's data outlives the test
    }

    @Test
    public void trainingColumnSaysItIsInDevelopment() {
        open(RecyclerActivity.class, "培训专栏", 0);
        assertTrue(AppHost.texts().contains("开发中..."));
    }
}
