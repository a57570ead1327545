/*
 * Drives the shop, order, payment and coupon screens through AppHost, after logging in through the
 * login screen. Each test then checks the toasts, visible texts, current activity and backend
 * records. Ordering tests step quantities by a package's minimum and count activation codes per
 * package; they end on ShoppingPayQuickActivity with an unpaid order. Payment tests use payScreen
 * or quickPayWithTheFirstCard, which grant location and fix the phone's position before the pay
 * screen starts. Each payment test then checks the payRecords and orders records after WeChat
 * answers, server changes, push messages, password or fingerprint entry. The remaining tests cover
 * the order lists, order details, coupon tabs and confirmation screens.
 */
package com.bellebex.youyifws.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import com.bellebex.youyifws.ui.activity.recycler.SlideFragmentActivity;

import standin.Backend;
import standin.ShopRoutes;

/**
 * browse the shop and order a package in steps of its minimum quantity, on to the pay screen;
 * pay (WeChat answers, the server decides; coupon), the result page, my orders, an
 * order's details, exchange coupons, activation codes (展业码).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * A new AppHost for every test, since JUnit builds a new instance for each test method.
     */
    private final AppHost host = new AppHost();
    private Backend backend;

    /**
     * Logs in through the real login form, with the agreement checkbox ticked, rather than a
     * direct login. Every test therefore starts on the app as a user would after signing in as
     * 13800000001.
     */
    @Before
    public void logIn() {
        BackendSetting.handOverClientKey();
        backend = BackendSetting.useStandIn();
        host.start(LoginActivity.class);
        host.type("user_name", "13800000001");
        host.type("user_password", "abc12345");
        host.tap("check_box");
        host.tap("btn_login");
        host.waitFor(2000);
    }

    @Test
    public void orderingAPackageInStepsOfItsMinimumLeavesAnUnpaidOrder() {
        host.start(ShoppingMallMActivity.class);
        host.waitFor(1500);
        // The row is tapped by its price text.
        host.tap("49.50");                  // the 体验礼包 row (minimum 2 at 49.50)
        host.waitFor(1000);
        host.tap("btn_order");
        host.waitFor(1500);
        // add_num steps by the package minimum, so one tap takes 2 to 4.
        host.tap("add_num");                // 2 -> 4
        host.tap("btn_order");
        host.waitFor(2000);

        assertTrue(host.current() instanceof ShoppingPayQuickActivity);
        // 4 × 49.50 = 198.00 is both the amount shown and the order's unpaidAmount. The single
        // order with orderQuantity "4" stays at payStatus "0".
        assertTrue(AppHost.texts().contains("需支付金额：198.00元"));
        List<Map<String, Object>> orders = backend.list("orders", java.util.Collections.singletonMap("orderQuantity", "4"));
        assertEquals(1, orders.size());
        assertEquals("0", orders.get(0).get("payStatus"));
        assertEquals("198.00", orders.get(0).get("unpaidAmount"));
    }

    @Test
    public void aQuantityTypedBelowThePackageMinimumIsRefused() {
        host.start(ShoppingMallMActivity.class);
        host.waitFor(1500);
        host.tap("49.50");                  // the 体验礼包 row (minimum 2)
        host.waitFor(1000);
        // A typed 1 is below the minimum of 2. It is refused with a toast, and the details screen
        // stays current.
        host.type("order_m_num", "1");
        host.tap("btn_order");
        host.waitFor(1500);

        assertEquals("不能少于最低起购数量！", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof ShoppingDetailsActivity);
    }

    @Test
    public void buyingActivationCodesOrdersWholePackagesAndListsThemUnpaidUnderCodeOrders() {
        // The Intent carries codeGoods record 21 as an ActCodeInfoList, the extra the order screen
        // reads.
        host.start(new Intent(RuntimeEnvironment.getApplication(), ShoppingOrderActivity.class).putExtra("actCodeInfoList",
                BackendSetting.record("codeGoods", "21", com.bellebex.youyifws.common.bean.ActCodeInfoList.class)));
        host.tap("addNum");                 // 1 -> 2 packages of 10 codes
        host.waitFor(1500);
        host.tap("btnOrder");
        host.waitFor(1500);
        // Two packages total 400.00, so one package costs 200.00.
        assertTrue(AppHost.texts().contains("合计金额：400.00 元"));
        host.tap("btn_order");
        host.waitFor(2000);

        assertTrue(host.current() instanceof ShoppingPayQuickActivity);
        // The backend stores 2 packages × 10 codes = 20 as orderQuantity.
        Map<String, Object> order = backend.find("orders", "registryQuotaTypeId", "21");
        assertEquals("20", order.get("orderQuantity"));   // the quantity sent counts codes
        assertEquals("400.00", order.get("unpaidAmount"));
        assertEquals("0", order.get("payStatus"));
        // The code-order tab lists the new order and not the device orders.
        host.start(new Intent(RuntimeEnvironment.getApplication(), SlideFragmentActivity.class).putExtra("class_name", "我的订单-展业码"));
        host.waitFor(2000);
        assertTrue(AppHost.texts().contains("展业码T恤礼包"));
        assertTrue(!AppHost.texts().contains("碰一碰设备礼包"));   // the device orders stay under 我的订单-设备
    }

    @Test
    public void codeConfirmationStepsByPackageWithinItsLimits() {
        // third_args is the starting quantity. At 10, add_num is refused with the limit toast.
        host.start(new Intent(RuntimeEnvironment.getApplication(), OpenCodeConfirmOrderActivity.class)
                .putExtra("second_args", BackendSetting.record("codeGoods", "21", com.bellebex.youyifws.common.bean.ActCodeInfoList.class))
                .putExtra("third_args", "10"));   // the package maximum
        host.waitFor(1000);
        host.tap("add_num");
        assertEquals("单次购买数量最多10个", ShadowToast.getTextOfLatestToast());
        host.tap("d_num");
        // d_num takes 10 to 9, and 9 × 200.00 = 1800.00.
        assertTrue(AppHost.texts().contains("合计金额：1800.00元"));
        host.start(new Intent(RuntimeEnvironment.getApplication(), OpenCodeConfirmOrderActivity.class)
                .putExtra("second_args", BackendSetting.record("codeGoods", "21", com.bellebex.youyifws.common.bean.ActCodeInfoList.class))
                .putExtra("third_args", "1"));    // the package minimum
        host.waitFor(1000);
        // At 1, d_num is refused, and the quantity stays x1.
        host.tap("d_num");
        assertEquals("不能少于最低起购数量", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.texts().contains("x1"));
    }

    @Test
    public void theConfirmationShowsTheDefaultAddressAndTheOnePicked() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), MposConfirmOrderActivity.class)
                .putExtra("second_args", BackendSetting.record("goods", "2", com.bellebex.youyifws.common.bean.ActCodeInfoList.class))
                .putExtra("third_args", "2"));
        host.waitFor(1000);
        // The confirmation starts with the logged-in agent's default address.
        assertTrue(AppHost.texts().containsAll(java.util.Arrays.asList("张三", "13800000001", "天河路100号")));
        host.tap("rl_address");
        host.waitFor(1000);
        // Picking another address returns to the confirmation, which then shows only the picked
        // one.
        host.tap("北京市东城区示例路1号");
        assertTrue(host.current() instanceof MposConfirmOrderActivity);
        assertTrue(AppHost.texts().contains("北京市东城区示例路1号") && !AppHost.texts().contains("天河路100号"));
    }

    @Test
    public void myOrdersListsEachOrderWithItsState() {
        host.start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.bellebex.youyifws.ui.activity.recycler.SlideFragmentActivity.class).putExtra("class_name", "我的订单-设备"));
        host.waitFor(2000);

        List<String> texts = AppHost.texts();
        assertTrue(texts.contains("碰一碰设备礼包"));
        // The device order list shows, per order, its item count and subtotal, plus the
        // confirm-receipt action for a paid, shipped order.
        assertTrue(texts.contains("共5件商品 小计:495.00元"));
        assertTrue(texts.contains("确认收货"));   // paid, shipped: the receipt can be confirmed
    }

    /** The pay screen for a seeded order, as my orders or the order details start it; the phone is located first. */
    private void payScreen(String orderNo, String amount, String unpaid, boolean partPay, String address) {
        // Both location permissions are granted and the position is set before the screen starts.
        // A null address lets a test run with no usable address.
        host.grant(android.Manifest.permission.ACCESS_FINE_LOCATION);
        host.grant(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        host.locate(39.91, 116.40, address, "天安门");
        host.start(new Intent(RuntimeEnvironment.getApplication(), ShoppingPayQuickActivity.class)
                .putExtra("amount", amount).putExtra("orderNo", orderNo).putExtra("type", "碰一碰设备")
                .putExtra("unpaidAmount", unpaid).putExtra("isPartPay", partPay));
        host.waitFor(3000);
    }

    @Test
    public void weChatPaymentStaysUnpaidUntilTheServerHasItPaidThenTheResultShows() {
        payScreen("MO1003", "990.00", "990.00", false, "北京市东城区东长安街1号");
        host.tap("微信支付");
        // A part amount of 300 on a 990.00 order paid with WeChat.
        host.type("payNow", "300");
        host.tap("btn_pay");
        host.waitFor(1500);
        Map<String, Object> record = backend.find("payRecords", "orderNo", "MO1003");
        assertEquals("300.00", record.get("payAmount"));
        assertEquals("2", record.get("payMethod"));
        // The record stores 300.00, payMethod "2", and the located address and place name joined
        // with no separator.
        assertEquals("北京市东城区东长安街1号天安门", record.get("localDetailAddress"));

        // WeChat reports success, but the server still has the order unpaid, so after 6000 ms the
        // pay screen is still current and payStatus stays "0".
        host.weChatAnswers(0);              // WeChat says paid; the server still has it unpaid: polling goes on
        host.waitFor(6000);
        assertTrue(host.current() instanceof ShoppingPayQuickActivity);
        assertEquals("0", backend.find("orders", "orderNo", "MO1003").get("payStatus"));

        // Marks the payment paid by the record's payOrderNo. The next poll moves to the result
        // page.
        ShopRoutes.markPaid(backend, (String) record.get("payOrderNo"));
        host.waitFor(6000);
        assertTrue(host.current() instanceof OprateResultInfoActivity);
        assertTrue(AppHost.texts().contains("您的订单已支付成功，请到我的订单页查看订单详情"));
        Map<String, Object> order = backend.find("orders", "orderNo", "MO1003");
        // After 300.00 of 990.00 is paid, payStatus is "5" and 990.00 - 300.00 = 690.00 remains
        // unpaid.
        assertEquals("5", order.get("payStatus"));   // part paid
        assertEquals("690.00", order.get("unpaidAmount"));
    }

    @Test
    public void withoutAnAddressForTheFixNoPaymentIsSent() {
        // With no address for the location fix, the pay tap shows the location toast and no
        // payRecords entry is made for MO1003.
        payScreen("MO1003", "990.00", "990.00", false, null);
        host.tap("微信支付");
        host.type("payNow", "300");
        host.tap("btn_pay");
        host.waitFor(1000);

        assertTrue(ShadowToast.showedToast("未获取到定位地址，请授权获取定位权限后重试"));
        assertEquals(null, backend.find("payRecords", "orderNo", "MO1003"));
    }

    @Test
    public void aPartAmountAboveWhatIsUnpaidIsRefused() {
        // MO1002 is a part-paid order: 297.00 in total, 197.00 still unpaid.
        payScreen("MO1002", "297.00", "197.00", true, "北京市东城区东长安街1号");
        assertTrue(!AppHost.texts().contains("兑换券支付") && !AppHost.texts().contains("线下付款"));   // only for a first, full payment
        host.tap("支付宝支付");
        // 197.01 is one cent above what is unpaid. It is refused, and the order's two existing
        // payment records stay the only ones.
        host.type("payNow", "197.01");
        host.tap("btn_pay");
        host.waitFor(1000);

        assertEquals("您输入的金额大于本次需支付金额，请核对金额后再输入", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.list("payRecords", java.util.Collections.singletonMap("orderNo", "MO1002")).size());
    }

    @Test
    public void aCouponPaysTheWholeOrderAndTheResultLeadsToMyOrders() {
        // The list is scrolled so the coupon option is on screen; the tap finds options by visible
        // text.
        payScreen("MO1003", "990.00", "990.00", false, "北京市东城区东长安街1号");
        ((android.widget.ListView) host.find("list_bank")).setSelection(4);   // the last option, below the others
        host.waitFor(300);
        host.tap("兑换券支付");
        host.tap("btn_pay");
        host.waitFor(1500);
        assertTrue(host.current() instanceof OprateResultInfoActivity);
        Map<String, Object> order = backend.find("orders", "orderNo", "MO1003");
        // The coupon settles the whole order: payStatus "2", unpaidAmount "0.00", and coupon
        // VC0001 marked useStatus 1.
        assertEquals("2", order.get("payStatus"));
        assertEquals("0.00", order.get("unpaidAmount"));
        assertEquals(1, backend.find("coupons", "voucherCode", "VC0001").get("useStatus"));

        // Back from the result page leads to the order list host.
        host.back();
        host.waitFor(2000);
        assertTrue(host.current() instanceof SlideFragmentActivity);
        assertTrue(AppHost.texts().contains("我的订单"));
    }

    @Test
    public void anOfflinePaymentNeedsTheTransferVoucherAndThenWaitsForReview() {
        payScreen("MO1003", "990.00", "990.00", false, "北京市东城区东长安街1号");
        // Sets up the camera before the voucher photo is taken later in the test.
        host.camera();
        host.tap("线下付款");
        host.tap("btn_pay");
        host.waitFor(1400);
        assertTrue(host.current() instanceof OfflinePayActivity);
        // Submitting before a voucher photo is taken is refused with a toast.
        host.tap("btn_submit");
        assertEquals("请拍摄转账凭证", ShadowToast.getTextOfLatestToast());

        host.tap("iv_voucher");
        host.waitFor(300);
        // The photo is taken with a press on click_take, then uploaded, before the submit is
        // accepted.
        host.press("click_take");
        host.waitFor(1400);
        host.tap("click_upload");
        host.waitFor(1400);
        host.tap("btn_submit");
        host.waitFor(1500);
        assertTrue(host.current() instanceof OprateResultInfoActivity);
        Map<String, Object> record = backend.find("payRecords", "orderNo", "MO1003");
        assertEquals("0", record.get("payMethod"));
        // The pay record holds payStatus as the integer 1, while the order holds payStatus as the
        // string "1". The assertions match each type.
        assertEquals(1, record.get("payStatus"));   // in review
        assertEquals("1", backend.find("orders", "orderNo", "MO1003").get("payStatus"));
    }

    @Test
    public void cancellingAnUnpaidOrderAndConfirmingReceiptChangeTheirStates() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), SlideFragmentActivity.class).putExtra("class_name", "我的订单-设备"));
        host.waitFor(2000);
        host.tap("待付款");
        host.waitFor(1500);
        // Cancelling the unpaid MO1003 sets its payStatus to "6". Confirming receipt of MO1001
        // then sets its orderStatus to "2".
        host.tap("order_iv_left");          // 取消 on the unpaid order
        host.waitFor(1500);
        assertTrue(!AppHost.texts().contains("共10件商品 小计:990.00元"));   // the lists refresh: it is no longer unpaid
        host.tap("待收货");
        host.waitFor(1500);
        host.tap("确认收货");
        host.waitFor(1500);

        assertTrue(!AppHost.texts().contains("确认收货"));   // the lists refresh: it is no longer to be received
        assertEquals("6", backend.find("orders", "orderNo", "MO1003").get("payStatus"));
        assertEquals("2", backend.find("orders", "orderNo", "MO1001").get("orderStatus"));
    }

    @Test
    public void orderDetailsShowThePaymentRecordsAndLeadToPayingTheBalance() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), SlideFragmentActivity.class).putExtra("class_name", "我的订单-设备"));
        host.waitFor(2000);
        ((androidx.recyclerview.widget.RecyclerView) host.find("recycler_view")).scrollToPosition(1);   // the partly paid order
        host.waitFor(300);
        host.tap("碰一碰体验礼包");             // a tap on its goods
        host.waitFor(2000);

        List<String> texts = AppHost.texts();
        // The details list both payment records, a successful WeChat one and a pending Alipay one.
        assertTrue(texts.contains("支付方式：微信APP支付"));
        assertTrue(texts.contains("支付状态：支付成功"));
        assertTrue(texts.contains("支付方式：支付宝APP支付"));
        assertTrue(texts.contains("支付状态：待支付"));
        // paySurplus opens the pay screen for the 197.00 balance.
        host.tap("paySurplus");
        host.waitFor(1500);
        assertTrue(host.current() instanceof ShoppingPayQuickActivity);
        assertTrue(AppHost.texts().contains("需支付金额：197.00元"));
    }

    @Test
    public void exchangeCouponsAreCountedPerStateAndTheRulesShow() {
        host.start(MineExchangeCouponActivity.class);
        host.waitFor(2000);
        // The unused tab counts one coupon with its validity dates.
        assertTrue(AppHost.texts().contains("未使用(1)"));
        assertTrue(AppHost.texts().contains("有效期：2026-01-01至2027-12-31"));
        host.tap("使用规则");
        assertTrue(AppHost.texts().contains("使用规则"));
        // After the rules dialog is closed, the expired tab counts its one coupon.
        host.tap("close");
        host.tap("over");
        host.waitFor(1500);

        assertTrue(AppHost.texts().contains("已过期(1)"));
        assertTrue(AppHost.texts().contains("有效期：2025-01-01至2025-12-31"));
    }

    @Test
    public void couponTabsOfTheListHostShowTheUnusedCoupons() {
        // The list host's coupon tab shows the same unused device coupon.
        host.start(new Intent(RuntimeEnvironment.getApplication(), SlideFragmentActivity.class).putExtra("class_name", "我的兑换券"));
        host.waitFor(2000);

        assertTrue(AppHost.texts().contains("碰一碰设备兑换券"));
        assertTrue(AppHost.texts().contains("有效期：2026-01-01至2027-12-31"));
    }

    @Test
    public void quickCardPaymentShowsTheOrderAmountAndOffersOfflinePaymentAndTheBoundCards() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), ShoppingPayActivity.class)   // nothing opens it
                .putExtra("amount", "990.00").putExtra("orderNo", "MO1003").putExtra("type", "碰一碰设备").putExtra("unpaidAmount", "990.00"));
        host.waitFor(1500);
        List<String> texts = AppHost.texts();
        assertTrue(texts.contains("990.00元"));
        // The offline option is listed before the first bound card, and the second card is also
        // shown.
        assertTrue(texts.indexOf("线下付款") < texts.indexOf("工商银行(1234)"));
        assertTrue(texts.contains("建设银行(5678)"));
    }

    /** The pay screen for MO1003 (nothing opens it: started with the extras it reads), located, the first bound card picked. */
    private void quickPayWithTheFirstCard() {
        // Uses the same location setup as payScreen with a fixed address, then taps the first
        // bound card.
        host.grant(android.Manifest.permission.ACCESS_FINE_LOCATION);
        host.grant(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        host.locate(39.91, 116.40, "北京市东城区东长安街1号", "天安门");
        host.start(new Intent(RuntimeEnvironment.getApplication(), ShoppingPayActivity.class)
                .putExtra("amount", "990.00").putExtra("orderNo", "MO1003").putExtra("type", "碰一碰设备").putExtra("unpaidAmount", "990.00"));
        host.waitFor(3000);
        host.tap("工商银行(1234)");
    }

    @Test
    public void aQuickCardPaymentChecksThePayPasswordAndIsAcceptedButStaysUnpaid() {
        quickPayWithTheFirstCard();
        host.type("payNow", "50");
        host.tap("btn_pay");
        // 50 is below the card minimum and is refused with no wait. Then 300 opens the password
        // keypad.
        assertEquals("您本次支付的金额低于最小限额，请重新输入支付金额", ShadowToast.getTextOfLatestToast());
        host.type("payNow", "300");
        host.tap("btn_pay");
        for (char key : "111111".toCharArray()) host.tap(String.valueOf(key));
        host.waitFor(1000);
        // A wrong password is refused, and no pay record is made.
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.find("payRecords", "orderNo", "MO1003"));
        for (char key : "123456".toCharArray()) host.tap(String.valueOf(key));
        host.waitFor(1000);
        // The right password makes a record of 300.00.
        assertEquals("300.00", backend.find("payRecords", "orderNo", "MO1003").get("payAmount"));

        // After 30000 ms of polling the payment is still unsettled. The app shows the accepted
        // page, the record keeps payStatus 0 and the order stays "0".
        host.waitFor(30000);                // the app's polls: the bank has not settled it
        assertTrue(host.current() instanceof OprateResultInfoActivity);
        assertTrue(AppHost.texts().contains("支付已受理"));
        assertEquals(0, backend.find("payRecords", "orderNo", "MO1003").get("payStatus"));
        assertEquals("0", backend.find("orders", "orderNo", "MO1003").get("payStatus"));
    }

    @Test
    public void aQuickCardPaymentThatFailsWithNothingPaidEndsOnTheFailurePage() {
        quickPayWithTheFirstCard();
        host.type("payNow", "300");
        host.tap("btn_pay");
        for (char key : "123456".toCharArray()) host.tap(String.valueOf(key));
        host.waitFor(1000);
        // A push message received through JPushReceiver carries the payment result. Its respMsg
        // text 余额不足 is what the result page must show.
        host.deliver(new Intent(RuntimeEnvironment.getApplication(), com.bellebex.youyifws.threelib.jpush.JPushReceiver.class)
                .setAction("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.MESSAGE", "{\"pushMsgType\":\"02\",\"orderStatus\":\"3\",\"respMsg\":\"余额不足\"}"));
        host.waitFor(1500);

        assertTrue(host.current() instanceof OprateResultInfoActivity);
        assertTrue(AppHost.texts().contains("余额不足"));
    }

    @Test
    public void aQuickCardPaymentWithTheFingerIsAcceptedButStaysUnpaid() {
        host.fingerprintReady();
        // Fingerprint payment is switched on in settings: the pay password first, then an accepted
        // finger.
        host.start(SetMineActivity.class);  // fingerprint payment on (pay password, then the finger)
        host.waitFor(1000);
        host.tap("cb_paystatus");
        for (char key : "123456".toCharArray()) host.tap(String.valueOf(key));
        host.waitFor(1500);
        host.finger(true);
        host.waitFor(1500);
        quickPayWithTheFirstCard();
        host.type("payNow", "300");
        host.tap("btn_pay");
        host.waitFor(1500);
        // The finger replaces the password here. The payment is recorded as 300.00 and left
        // unsettled, so the order stays unpaid.
        host.finger(true);
        host.waitFor(1500);

        Map<String, Object> record = backend.find("payRecords", "orderNo", "MO1003");
        assertEquals("300.00", record.get("payAmount"));
        assertEquals(0, record.get("payStatus"));
        assertEquals("0", backend.find("orders", "orderNo", "MO1003").get("payStatus"));
    }
}
