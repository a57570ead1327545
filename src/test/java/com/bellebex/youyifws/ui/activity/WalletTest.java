/*
 * Runs the wallet flows on the seeded accounts: a withdrawal from the profit wallet, the amount
 * checks on the withdrawal screen, opening withdrawals with an SMS code, and the withdrawal
 * records with their date-range picker. Each test logs in through logIn(String) with the shared
 * password, opens its screen, and reads balances, SMS codes and wallet flags back from the
 * backend. tapDay reaches a given date by walking the picker's month list, and the range test
 * calls it twice per query, first the start day and then the end day.
 */
package com.bellebex.youyifws.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;
import com.bellebex.youyifws.ui.view.TimeView.CalendarCellView;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** open withdrawals, withdraw, withdrawal records over a date range, the older records screen. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private final AppHost host = new AppHost();
    private Backend backend;

    /**
     * Runs before each test but only sets the key and backend; the login itself is done by the
     * one-argument logIn that each test calls.
     */
    @Before
    public void logIn() {
        BackendSetting.handOverClientKey();
        backend = BackendSetting.useStandIn();
    }

    private void logIn(String account) {
        host.start(LoginActivity.class);
        host.type("user_name", account);
        // Every seeded account here uses abc12345, the value SecurityTest writes back after
        // changing it.
        host.type("user_password", "abc12345");
        host.tap("check_box");
        host.tap("btn_login");
        host.waitFor(2000);
    }

    private BigDecimal profit() {
        // Goes through the string form so a number stored as a double or a string becomes an exact
        // decimal for the comparison.
        return new BigDecimal(String.valueOf(backend.find("wallets", "mobile", "13800000001").get("profitWallet")));
    }

    @Test
    public void withdrawingTakesTheAmountFromTheProfitWalletAndShowsTheResult() {
        logIn("13800000001");
        host.start(WalletWithdrawalsDoingActivity.class);
        host.waitFor(1500);
        BigDecimal before = profit();
        host.type("manoy", "100");
        host.type("pay_pass", "123456");
        host.tap("checkbox");
        host.tap("ok_tixian");
        host.tap("skip");                      // the compliance notice, once per user
        host.waitFor(1500);

        assertEquals(WithdrawalsResultActivity.class, host.current().getClass());
        // compareTo ignores scale, so 500 − 100 = 400 matches 400.00 in the record, where equals
        // would not.
        assertEquals(0, before.subtract(new BigDecimal("100")).compareTo(profit()));
    }

    @Test
    public void theAmountIsCheckedAgainstTheMinimumTheBalanceAndTheAgreement() {
        logIn("13800000001");
        host.start(WalletWithdrawalsDoingActivity.class);
        host.waitFor(1500);
        host.type("manoy", "12.345");
        // Typing 12.345 leaves 12.34: the field keeps two decimal places and drops the third
        // digit.
        assertEquals("12.34", ((TextView) host.find("manoy")).getText().toString());
        host.type("manoy", "5");
        host.type("pay_pass", "123456");
        host.tap("ok_tixian");
        // With the agreement unticked, that check is reported before the amount of 5 is looked at.
        assertEquals("请勾选同意《个税代缴协议》", ShadowToast.getTextOfLatestToast());
        host.tap("checkbox");
        host.waitFor(1500);                    // taps within 1.3 s of the last one are dropped
        host.tap("ok_tixian");
        // The notice shows only once per user, so skip is tapped only when it is present.
        if (host.find("skip") != null) host.tap("skip");
        // Once the box is ticked, 5 fails the 10 minimum; 99999 is then refused as more than the
        // balance.
        assertEquals("单笔提现金额不能少于10元", ShadowToast.getTextOfLatestToast());
        host.type("manoy", "99999");
        host.waitFor(1500);
        host.tap("ok_tixian");
        assertEquals("提现金额大于可提现金额", ShadowToast.getTextOfLatestToast());
        assertEquals(WalletWithdrawalsDoingActivity.class, host.current().getClass());
    }

    @Test
    public void openingWithdrawalsNeedsTheSmsCodeThatWasSent() {
        logIn("13800000002");
        host.start(OpenWithdrawActivity.class);
        // Ten digits are refused before any code is sent.
        host.type("et_phone", "1380000000");
        host.tap("btn_sms");
        assertEquals("请输入11位手机号码！", ShadowToast.getTextOfLatestToast());
        host.waitFor(1000);                    // repeated taps on one button are dropped for a moment
        host.type("et_phone", "13800000002");
        host.tap("btn_sms");
        host.waitFor(1500);
        // Enters a code certain to differ from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        host.type("et_sms", "000000".equals(backend.lastSmsCode("13800000002")) ? "111111" : "000000");
        host.tap("btn_next");
        host.waitFor(1500);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());

        host.type("et_sms", backend.lastSmsCode("13800000002"));
        host.waitFor(1000);
        host.tap("btn_next");
        host.waitFor(1500);
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        // A successful opening sets taxationRegisterStatus to "1" in the wallet record.
        assertEquals("1", backend.find("wallets", "mobile", "13800000002").get("taxationRegisterStatus"));
    }

    /** Taps a day of the date picker: scrolls its month into view and taps the cell. */
    private void tapDay(LocalDate day) {
        ListView calendar = (ListView) host.find("calendar_view");
        // A title is year, 年, month value and 月, with no leading zero on the month, matching the
        // title text of each month view.
        String title = day.getYear() + "年" + day.getMonthValue() + "月";
        // The first pass builds each month view from the adapter to find its index, since only the
        // rows on screen exist as children; setSelection then scrolls that month into view.
        for (int i = 0; i < calendar.getCount(); i++) {
            View month = calendar.getAdapter().getView(i, null, calendar);
            if (title.equals(((TextView) ((ViewGroup) month).getChildAt(0)).getText().toString())) {
                calendar.setSelection(i);
                host.waitFor(100);
                // The second pass searches the rows now on screen for the same title. In each
                // month view, child 0 is the title and children 1 and up are weeks.
                for (int c = 0; c < calendar.getChildCount(); c++) {
                    ViewGroup shown = (ViewGroup) calendar.getChildAt(c);
                    if (!title.equals(((TextView) shown.getChildAt(0)).getText().toString())) continue;
                    for (int w = 1; w < shown.getChildCount(); w++) {
                        ViewGroup week = (ViewGroup) shown.getChildAt(w);
                        for (int d = 0; d < week.getChildCount(); d++) {
                            CalendarCellView cell = (CalendarCellView) week.getChildAt(d);
                            // A cell matches when its first text equals the day number without
                            // padding, e.g. 5, not 05. The first match in week order is clicked.
                            if (String.valueOf(day.getDayOfMonth()).equals(((TextView) cell.getChildAt(0)).getText().toString())) {
                                cell.performClick();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when the month is not in the picker or when no cell carries the day.
        throw new AssertionError("no day " + day);
    }

    @Test
    public void recordsShowTheWithdrawalsOfTheChosenRangeOfAtMostSixMonths() {
        logIn("13800000001");
        host.start(WithdrawRecordAct.class);
        host.waitFor(1500);
        assertTrue(AppHost.texts().contains("500.00元"));          // today's, by default
        // The default range is today only, so today's 500.00 shows and the 88.80 from 40 days ago
        // does not.
        assertTrue(!AppHost.texts().contains("88.80元"));

        LocalDate today = LocalDate.now();
        host.tap("lines");
        // Start 45 days back and end today; counted inclusively that is 46 days, and the
        // 40-day-old record now falls inside the range.
        tapDay(today.minusDays(45));
        tapDay(today);
        host.tap("ok_submit");
        host.waitFor(1500);
        assertEquals(WithdrawRecordAct.class, host.current().getClass());
        assertTrue(AppHost.texts().contains("46天"));
        assertTrue(AppHost.texts().contains("88.80元"));             // 40 days ago
        assertTrue(AppHost.texts().contains("提现失败"));

        host.tap("lines");
        // 200 days is more than six months, so the query is refused and the list no longer shows
        // even today's record.
        tapDay(today.minusDays(200));
        tapDay(today);
        host.tap("ok_submit");
        host.waitFor(1000);
        assertEquals("查询时间不能超过6个月！", ShadowToast.getTextOfLatestToast());
        assertTrue(!AppHost.texts().contains("500.00元"));
    }

    @Test
    public void theOlderRecordsScreenListsTodaysWithdrawals() {
        logIn("13800000001");
        host.start(ManeyGetActivity.class);
        host.waitFor(1500);
        assertTrue(AppHost.texts().contains("500.00元"));
        // Today's one-day span shows as 1天, alongside today's 500.00 withdrawal.
        assertTrue(AppHost.texts().contains("1天"));
    }
}
