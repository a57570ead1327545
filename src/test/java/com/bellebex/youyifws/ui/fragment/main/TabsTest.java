/*
 * Covers the team, wallet and mine tabs of MainActivity after logIn. The backend from
 * BackendSetting.useStandIn() is used both to compute the expected figures and to change
 * appAuthStatus or an auditBills row before or during a test. The gate tests move the second
 * account through statuses 0, 3, 2 and 1 and check the toast, label or screen each status leads
 * to. @After resets appAuthStatus to 0 and deletes the first account's audit bills, so these edits
 * do not carry into other tests.
 */
package com.bellebex.youyifws.ui.fragment.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.ui.activity.AuthFaieldInfoActivity;
import com.bellebex.youyifws.ui.activity.CardInfoHandActivity;
import com.bellebex.youyifws.ui.activity.CommitSomethingResultActivity;
import com.bellebex.youyifws.ui.activity.MainActivity;
import com.bellebex.youyifws.ui.activity.SetTeamNickNameActivity;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerAutoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import standin.Backend;

/** 团队, 钱包, 我的: the main tabs, the auth-status gate, amount formats, the team-name audit state. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private final AppHost host = new AppHost();
    private Backend backend;

    @Before
    public void standIn() {
        BackendSetting.handOverClientKey();
        backend = BackendSetting.useStandIn();
    }

    @After
    public void restore() {
        // Runs even after a failed assertion, undoing the status edits and the audit bill that
        // several tests make.
        backend.edit("users", "mobile", "13800000002", Map.of("appAuthStatus", "0"));
        backend.delete("auditBills", "agentMobile", "13800000001");
    }

    private void openTab(String account, String tab) {
        host.logIn(account);
        assertEquals(MainActivity.class, host.current().getClass());
        host.tap(tab);
        host.waitFor(2000);
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private static Map<String, Object> bill(int checkStatus, String teamName, String remark) {
        // Copied into a HashMap so the row stays mutable. Every bill belongs to 13800000001, the
        // account whose bills @After deletes.
        Map<String, Object> bill = new HashMap<>(Map.of("agentMobile", "13800000001", "teamName", teamName));
        // The tests use checkStatus 0, 2 and 1, which lead to the labels 审核中, 审核不通过 and 编辑
        // respectively.
        bill.putAll(Map.of("setFlag", 1, "checkStatus", checkStatus, "checkRemark", remark));
        return bill;
    }

    @Test
    public void teamTabShowsThisMonthsDirectAndTeamFigures() {
        BigDecimal direct = BigDecimal.ZERO;
        for (Map<String, Object> t : backend.list("trans", Map.of("agentCode", "A0001"))) {
            // Each row's daysAgo is turned into a date, and only dates in the current month and
            // year count.
            LocalDate day = LocalDate.now().minusDays(((Number) t.get("daysAgo")).longValue());
            if (day.getMonth() == LocalDate.now().getMonth() && day.getYear() == LocalDate.now().getYear()) {
                // Building the BigDecimal from the string form keeps the decimal digits as
                // written, with no binary rounding in the sum.
                direct = direct.add(new BigDecimal(String.valueOf(t.get("amount"))));
            }
        }
        openTab("13800000001", "团队");

        // setScale(2) without a rounding mode throws ArithmeticException if the sum has more than
        // two decimals.
        assertEquals(direct.setScale(2).toPlainString(), text("directTotalMoney"));
        assertEquals("示例支付服务有限公司", text("teamL"));
        assertEquals("12", text("teamMNum"));
        assertEquals("无", text("teamName"));
    }

    @Test
    public void walletTabShowsTheBalanceOfBothWalletsAndTheWithdrawWindow() {
        openTab("13800000001", "钱包");

        // The balance is shown with a thousands separator and two decimals.
        assertEquals("1,580.50", text("maney_total"));
        assertEquals("提现", text("tixian_btn"));
        assertEquals("提现说明：提现时间为每日09:00-22:00", text("tv_withdrawtime"));
    }

    @Test
    public void mineTabShowsTheProfileAndStartsRealNameVerification() {
        openTab("13800000002", "我的");
        assertEquals("李四", text("peo_name"));
        assertEquals("未实名", text("go_name"));

        host.tap("go_name");
        host.waitFor(2000);
        assertEquals(CardInfoHandActivity.class, host.current().getClass());
    }

    @Test
    public void entriesAreGatedByTheRealNameStatus() {
        openTab("13800000002", "我的");
        host.tap("我的银行卡");
        assertEquals("请先实名认证！", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, host.current().getClass());

        // With status 3, the wallet button gives a toast, the mine tab shows 审核中, and the
        // bank-card entry now opens its list.
        backend.edit("users", "mobile", "13800000002", Map.of("appAuthStatus", "3"));
        host.tap("钱包");
        host.waitFor(1500);
        host.tap("tixian_btn");
        assertEquals("实名认证中!", ShadowToast.getTextOfLatestToast());
        host.tap("我的");
        host.waitFor(2000);
        assertEquals("审核中", text("go_name"));
        host.tap("我的银行卡");
        host.waitFor(1500);
        assertEquals(RecyclerAutoActivity.class, host.current().getClass());
    }

    @Test
    public void aFailedAuditShowsItsRemark() {
        // Status 2 is set before login, so the mine tab shows the failed state on first load.
        backend.edit("users", "mobile", "13800000002", Map.of("appAuthStatus", "2"));
        openTab("13800000002", "我的");
        assertEquals("审核失败", text("go_name"));

        host.tap("go_name");
        host.waitFor(1500);
        assertEquals(AuthFaieldInfoActivity.class, host.current().getClass());
        // The failure remark reaches AuthFaieldInfoActivity as its info extra.
        assertEquals("身份证照片不清晰", host.current().getIntent().getStringExtra("info"));
    }

    @Test
    public void anEmptyWalletShowsZeroAndCannotBeWithdrawn() {
        backend.edit("users", "mobile", "13800000002", Map.of("appAuthStatus", "1"));
        openTab("13800000002", "钱包");

        // The empty balance shows a plain 0, while the month's profit shows 0.00.
        assertEquals("0", text("maney_total"));
        assertEquals("开通", text("tixian_btn"));
        assertEquals("0.00", text("tv_profit_month"));
    }

    @Test
    public void theTeamNameButtonFollowsTheAuditState() {
        // With a bill at checkStatus 0 the button reads 审核中, and tapping it leaves MainActivity
        // current.
        backend.add("auditBills", bill(0, "星火团队", ""));
        openTab("13800000001", "团队");
        assertEquals("审核中", text("setTeam"));
        host.tap("setTeam");
        assertEquals(MainActivity.class, host.current().getClass());

        backend.edit("auditBills", "agentMobile", "13800000001", Map.of("checkStatus", 2, "checkRemark", "番号重复"));
        // Switching to 我的 and back to 团队 is how the team tab is reopened after the edit.
        host.tap("我的");
        host.waitFor(1500);
        host.tap("团队");
        host.waitFor(2000);
        assertEquals("审核不通过", text("setTeam"));
        host.tap("setTeam");
        host.waitFor(1500);
        assertEquals(CommitSomethingResultActivity.class, host.current().getClass());
        // The rejection remark reaches the result screen as failed_msg.
        assertEquals("番号重复", host.current().getIntent().getStringExtra("failed_msg"));

        backend.edit("auditBills", "agentMobile", "13800000001", Map.of("checkStatus", 1));
        // After returning and waiting, the approved name shows and the button reads 编辑.
        host.back();
        host.waitFor(2000);
        assertEquals("星火团队", text("teamName"));
        assertEquals("编辑", text("setTeam"));
        host.tap("setTeam");
        host.waitFor(1500);
        assertEquals(SetTeamNickNameActivity.class, host.current().getClass());
        // The title extra is read as an int; -1 is only the default for a missing extra, so 0 must
        // really be sent.
        assertEquals(0, host.current().getIntent().getIntExtra("title", -1));
    }

    @Test
    public void aMemberWhoMayNotNameTheTeamSeesNoButton() {
        openTab("13800000002", "团队");
        assertEquals("张三团队", text("teamName"));
        // GONE rather than INVISIBLE, so the button takes no space in the layout.
        assertEquals(View.GONE, host.current().findViewById(com.bellebex.youyifws.R.id.setTeam).getVisibility());
    }

    @Test
    public void p3CallingTheRecommenderDialsTheUplinesNumber() {
        openTab("13800000002", "我的");
        host.grant(android.Manifest.permission.CALL_PHONE);
        host.tap("link_recommender");
        // 拨打 in the recommender dialog places the call, and the number dialled is the first
        // account's, the upline.
        host.tap("拨打");
        host.waitFor(1500);
        assertEquals("tel:13800000001", host.outside.get(host.outside.size() - 1).getDataString());
    }
}
