/*
 * Robolectric tests that drive the team screens through AppHost after a login in the setup: the
 * member list and its sort, a member's month detail, the phone dialog, the direct and team sales
 * summaries, rewards by terminal type, and submitting a team name. Each test starts a screen by
 * Intent and waits for the loaded data. It then checks the visible texts, the current activity,
 * the latest toast or a record the backend setting holds.
 */
package com.bellebex.youyifws.ui.activity.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.ui.activity.CommitSomethingResultActivity;
import com.bellebex.youyifws.ui.activity.RewardEnquiryActivity;
import com.bellebex.youyifws.ui.activity.SetTeamNickNameActivity;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** team members and summaries, the team name, activation rewards. */
@RunWith(RobolectricTestRunner.class)
public class TeamListTest {
    private final AppHost host = new AppHost();

    /**
     * Runs before each test. It hands over the client key first and then logs in the same mobile
     * that the audit lookup at the end of the file searches for.
     */
    @Before
    public void loggedIn() {
        BackendSetting.handOverClientKey();
        host.logIn("13800000001");
    }

    /**
     * The same activity is opened with different "class_name" values to reach different lists and
     * summaries. The fixed 2000 wait lets loaded data show before any assertion.
     */
    private void open(Class<?> screen, String className) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("class_name", className));
        host.waitFor(2000);
    }

    /**
     * Compares first occurrences only. It is true only if first is shown ahead of second, for
     * example at index 2 and 5. If second is absent its index is -1, so the check fails.
     */
    private static boolean before(String first, String second) {
        List<String> texts = AppHost.texts();
        return texts.indexOf(first) >= 0 && texts.indexOf(first) < texts.indexOf(second);
    }

    @Test
    public void teamMembersSortByTheChosenFigureAndOpenAMembersMonths() {
        open(RecyclerActivity.class, "团队管理");
        assertTrue(before("赵六", "王五"));
        assertTrue(AppHost.texts().contains("18450.00元"));
        // Changing the sort figure reloads the list, so the order is checked only after the wait.
        host.tap("交易额");
        host.tap("采购数");
        host.waitFor(2000);
        assertTrue(before("王五", "李四"));
        assertTrue(AppHost.texts().contains("30个"));
        host.tap("王五");
        host.waitFor(2000);
        assertEquals(SlideFragmentActivity.class, host.current().getClass());
        assertTrue(AppHost.texts().contains("王五团队详情"));
        assertTrue(AppHost.texts().contains("8450.00"));
    }

    @Test
    public void backClosesAMembersPhoneDialog() {
        open(RecyclerActivity.class, "团队管理");
        host.tap("call");
        assertTrue(AppHost.texts().contains("拨打"));
        host.back();
        assertFalse(AppHost.texts().contains("拨打"));
    }

    @Test
    public void directAndTeamSummariesByMonth() {
        open(SlideFragmentActivity.class, "直营商户交易额");
        assertTrue(AppHost.texts().contains("本月总交易额"));
        open(SlideFragmentActivity.class, "团队总交易额");
        assertTrue(AppHost.texts().contains("6000.00"));   // a member's sales of 11 days ago (按日: the last 20 days)
    }

    @Test
    public void rewardsPerTerminalTypeOpenTheActivatedDevices() {
        host.start(RewardEnquiryActivity.class);
        host.waitFor(2000);
        assertTrue(AppHost.texts().contains("电签POS类设备"));
        host.tap("电签POS类设备");
        host.waitFor(2000);
        assertTrue(AppHost.texts().contains("采购人：鑫源便利店"));
        host.tap("团队激活");
        host.waitFor(2000);
        assertTrue(AppHost.texts().contains("归属创客: 东门小卖部"));
    }

    @Test
    public void settingTheTeamNameSubmitsItForAudit() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), SetTeamNickNameActivity.class).putExtra("title", 1));
        // With nothing typed, the tap is rejected with a toast and the screen does not change.
        host.tap("btn");
        assertEquals("请输入团队番号", ShadowToast.getTextOfLatestToast());
        host.type("team_name", "星火团队");
        host.tap("btn");
        host.waitFor(2000);
        assertEquals(CommitSomethingResultActivity.class, host.current().getClass());
        // Reading the name back from the audit records proves the submission reached the backend,
        // not merely that the result screen opened.
        assertEquals("星火团队", BackendSetting.useStandIn().find("auditBills", "agentMobile", "13800000001").get("teamName"));
    }
}
