/*
 * Logs in through LoginActivity, then opens SlideFragmentActivity with class_name 商户管理 and checks
 * the merchant list its first fragment shows. The checks cover ordering, amount format, paging by
 * ten, searching by merchant number, opening and transferring a merchant, dialling, and the empty
 * page. Several tests read the row back from BackendSetting.useStandIn(), so a change is confirmed
 * in the backend data as well as by the toast. The second account has no merchants and is used
 * only for the empty case.
 */
package com.bellebex.youyifws.ui.activity.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;
import com.bellebex.youyifws.ui.fragment.main.MerchantManagerFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** the merchant list of 商户管理 (SlideFragmentActivity) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MerchantListTest {
    private final AppHost host = new AppHost();

    @Before
    public void behindTheKeyExchange() {
        // Runs before every test, so the key hand-over precedes the login in openMerchants.
        BackendSetting.handOverClientKey();
    }

    private void openMerchants(String account) {
        host.start(LoginActivity.class);
        host.type("user_name", account);
        host.type("user_password", "abc12345");
        host.tap("check_box");
        host.tap("btn_login");
        // Each waitFor(2000) lets the previous reply arrive before the next screen starts, so the
        // login completes before the merchant page opens and the list is loaded before the test
        // reads it.
        host.waitFor(2000);
        // The class_name extra selects the page SlideFragmentActivity shows.
        host.start(new Intent(RuntimeEnvironment.getApplication(), SlideFragmentActivity.class).putExtra("class_name", "商户管理"));
        host.waitFor(2000);
    }

    private int rows() {
        return ((RecyclerView) host.find("recycler_view")).getAdapter().getItemCount();
    }

    private MerchantManagerFragment merchantPage() {
        // Takes the first fragment of the current screen; if another activity is current, the cast
        // throws ClassCastException.
        return (MerchantManagerFragment) ((SlideFragmentActivity) host.current()).getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void listsTheMerchantsByAmountTenAPage() {
        openMerchants("13800000001");
        List<String> texts = AppHost.texts();
        // Order is checked through indexes in the visible texts: 金辉烟酒 must be present and come
        // before 美美花店.
        assertTrue(texts.indexOf("金辉烟酒") >= 0 && texts.indexOf("金辉烟酒") < texts.indexOf("美美花店"));
        assertTrue(texts.contains("3,478.00元"));
        // The first page holds ten rows. After one load-more the count is 12, so the second page
        // holds two.
        assertEquals(10, rows());
        // pulling up past the last row asks for the next page
        SmartRefreshLayout refresh = (SmartRefreshLayout) host.find("refresh");
        merchantPage().onLoadMore(refresh);
        host.waitFor(2000);
        assertEquals(12, rows());
    }

    @Test
    public void pullingUpPastTheLastRowBringsTheSecondPageIntoViewThenNoMoreUntilRefreshed() {
        openMerchants("13800000001");
        // A long upward drag loads the next page. The state being back to None afterwards shows
        // the load has finished.
        host.drag("refresh", 1500);
        host.waitFor(2000);
        assertEquals(RefreshState.None, ((SmartRefreshLayout) host.find("refresh")).getState());
        // A shorter drag scrolls the added rows into view, so 鑫源便利店 from the second page is among
        // the visible texts.
        host.drag("refresh", 600);
        assertTrue(AppHost.texts().contains("鑫源便利店"));
        // The no-more footer text comes from the refresh library's own resources, so it is looked
        // up rather than written out.
        String noMore = RuntimeEnvironment.getApplication().getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing);
        host.drag("refresh", 1500);         // past the last page: the footer says so
        host.waitFor(2000);
        assertTrue(AppHost.texts().contains(noMore));
        host.drag("refresh", -1500);        // back to the top, then pulled down: page 1 again
        host.drag("refresh", -1500);
        host.waitFor(2000);
        assertEquals(10, rows());
        // The footer text is gone, so the pull-down refresh cleared the no-more-data state as well
        // as reloading page one.
        assertTrue(!AppHost.texts().contains(noMore));
    }

    @Test
    public void searchingByMerchantNumberAndOpeningIt() {
        openMerchants("13800000001");
        EditText search = (EditText) host.find("contentTv");
        // The search runs on the IME search action; setting the text alone does not trigger it.
        search.setText("M0001");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.waitFor(2000);
        assertEquals(1, rows());
        assertTrue(AppHost.texts().contains("鑫源便利店"));
        // dredge opens a confirmation, and 确定 confirms it.
        host.tap("dredge");
        host.tap("确定");
        host.waitFor(2000);
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        // The value is read as Number, so an Integer or a Long stored value both compare equal to
        // 0L.
        assertEquals(0L, ((Number) BackendSetting.useStandIn().find("merchants", "merchNo", "M0001").get("isNeedOpen")).longValue());
    }

    @Test
    public void transferringAMerchantToTheSameNameMaker() {
        openMerchants("13800000001");
        host.tap("allot");
        host.waitFor(1000);
        // Selects the target maker in the allot dialog before confirming the transfer.
        host.tap("cbCheck");
        host.tap("tvConfirm");
        host.tap("确定");
        host.waitFor(2000);
        assertEquals("划拨成功", ShadowToast.getTextOfLatestToast());
        // After the transfer, merchant M0012 belongs to the agent with mobile 13800000009.
        assertEquals("13800000009", BackendSetting.useStandIn().find("merchants", "merchNo", "M0012").get("agentMobile"));
    }

    @Test
    public void callingAMerchantDialsItsNumber() {
        openMerchants("13800000001");
        // CALL_PHONE is granted before the tap. The call intent is taken as the last entry of
        // host.outside.
        host.grant(android.Manifest.permission.CALL_PHONE);
        host.tap("call");
        Intent dial = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900000012", dial.getDataString());
    }

    @Test
    public void anAgentWithoutMerchantsSeesTheEmptyPage() {
        // The second account has no merchants, so the list shows 暂无数据 and none of the first
        // account's names.
        openMerchants("13800000002");
        assertTrue(AppHost.texts().contains("暂无数据"));
        assertTrue(!AppHost.texts().contains("金辉烟酒"));
    }
}
