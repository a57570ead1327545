/*
 * Drives the device, sticker and activation-code screens through AppHost, then checks the results
 * in the backend records. Every test starts logged in through the @Before method. It opens a
 * screen with an Intent built by open, taps views by id or visible text, and lets host time pass.
 * Then it asserts on the latest toast, the current activity, the visible texts and the backend
 * records. The count and codeType helpers read single values from backend records, so a test can
 * compare what a screen shows with what the backend holds. The first group follows one job per
 * test; the rules group checks limits, refusals and empty results.
 */
package com.bellebex.youyifws.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.NfcSticker;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerActivity;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerAutoActivity;
import com.bellebex.youyifws.ui.activity.recycler.SlideFragmentActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/**
 * The screens nothing in the app starts yet: activation codes, the 碰一碰 sticker hub,
 * sticker applications and their delivery, writing and locking stickers, MPOS applications,
 * device replacements and device usage.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceStickerTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own AppHost and
     * nothing carries over between tests.
     */
    private final AppHost host = new AppHost();
    /**
     * Assigned fresh in loggedIn before every test; the helpers and assertions read screen results
     * back from it.
     */
    private Backend backend;

    /**
     * Runs before every test, so every test begins logged in as 13800000001, the agent mobile that
     * codeType and the stickerApplies query filter on.
     */
    @Before
    public void loggedIn() {
        backend = BackendSetting.useStandIn();
        BackendSetting.handOverClientKey();
        host.logIn("13800000001");
    }

    /**
     * Extras come as alternating key and value strings; open(RecyclerActivity.class, "class_name",
     * "碰一碰") puts one extra. An odd number of extras makes extras[i + 1] throw
     * ArrayIndexOutOfBoundsException. After starting the screen it waits 2000 ms so the screen's
     * first load has finished before the test inspects it.
     */
    private void open(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        host.start(intent);
        host.waitFor(2000);
    }

    /**
     * Waits 1100 ms after the tap, so the next step sees whatever the tap triggered.
     */
    private void tapAndWait(String idOrText) {
        host.tap(idOrText);
        host.waitFor(1100);
    }

    /**
     * Reads one field of the first record where field equals value and parses it as an int. A
     * missing key turns into the string "null" through String.valueOf, and parseInt rejects that
     * with NumberFormatException.
     */
    private int count(String coll, String field, Object value, String key) {
        return Integer.parseInt(String.valueOf(backend.find(coll, field, value).get(key)));
    }

    /**
     * Returns the first actCodeTypes record for the agent and type. If no record matches, get(0)
     * throws IndexOutOfBoundsException, so the agent and type must be seeded.
     */
    private Map<String, Object> codeType(String mobile, String typeId) {
        return backend.list("actCodeTypes", Map.of("agentMobile", mobile, "typeId", typeId)).get(0);
    }

    // ---------------------------------------------------------------- one test a job

    @Test
    public void codesGoFromTheStockToTheChosenSubAgent() {
        // Read before the screen opens, so the screen's count can be checked against it and the
        // drop after the allocation can be computed.
        int before = Integer.parseInt(String.valueOf(codeType("13800000001", "T1").get("count")));
        open(ShoppingMangerActivity.class);
        assertTrue(AppHost.texts().contains("A类展业码"));
        assertTrue(AppHost.texts().contains(String.valueOf(before)));
        tapAndWait("tv_give_code");
        host.waitFor(1000);
        // Picks the receiving sub-agent by its visible name in the list that tv_give_code opened.
        host.tap("李四");
        tapAndWait("tv_give");
        host.tap("ok_pay");
        host.waitFor(2000);
        // A success toast and staying on the shop screen show the allocation returned to its
        // starting point.
        assertEquals("调拨成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ShoppingMangerActivity.class, host.current().getClass());
        // The allocation moves ten codes: with 40 in stock before, the screen must now show 30.
        assertTrue(AppHost.texts().contains(String.valueOf(before - 10)));
        // The receiving agent 13800000011 must end with exactly 10 T1 codes.
        assertEquals(10, Integer.parseInt(String.valueOf(codeType("13800000011", "T1").get("count"))));
    }

    @Test
    public void theTouchHubListsItsEntriesAndRefusesAnotherApplicationWhileOneIsOpen() {
        // The class_name extra chooses which list the recycler screen builds; here it is the
        // sticker hub with its four entries.
        open(RecyclerActivity.class, "class_name", "碰一碰");
        assertTrue(AppHost.texts().containsAll(java.util.List.of("申请贴纸", "申请记录", "商户申请记录", "贴纸检测")));
        host.tap("申请贴纸");
        host.waitFor(2000);
        // A refusal toast while an application is still open, and the hub stays current.
        assertEquals("您有未完成的贴纸申请，请完成后再申请", ShadowToast.getTextOfLatestToast());
        assertEquals(RecyclerActivity.class, host.current().getClass());
    }

    @Test
    public void anOpenApplicationIsRevokedAndANewOneSentToTheDefaultAddress() {
        open(RecyclerActivity.class, "class_name", "碰一碰");
        host.tap("申请记录");
        host.waitFor(2000);
        // Opens the open application of 赵六, whose detail still shows the not-yet-shipped notice
        // checked next.
        host.tap("赵六");
        host.waitFor(1000);
        assertTrue(AppHost.texts().contains("碰一碰贴纸暂未发货，请耐心等待！"));
        host.tap("next");
        host.waitFor(2000);
        assertEquals("撤回成功", ShadowToast.getTextOfLatestToast());
        // After the revoke, the record for NA20261101 carries applyStatus 5.
        assertEquals(5, count("stickerApplies", "applyNo", "NA20261101", "applyStatus"));
        host.back();
        host.waitFor(1000);
        // With the open application revoked, the same tap that was refused before now leads to the
        // application form, which shows the default address.
        host.tap("申请贴纸");
        host.waitFor(2000);
        assertEquals(TouchSendStatusActivity.class, host.current().getClass());
        assertTrue(AppHost.texts().contains("天河路100号"));
        // A quantity of 5 is below the minimum. The assertion follows the tap with no wait, so the
        // refusal toast is raised at once.
        host.type("num", "5");
        host.tap("next");
        assertEquals("不能小于可申请贴纸的最小数量", ShadowToast.getTextOfLatestToast());
        // 20 is accepted, and the new record (kind 1, status 1 for this agent) stores applyNum 20.
        host.type("num", "20");
        host.waitFor(1100);
        host.tap("next");
        host.waitFor(2000);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals("20", String.valueOf(backend.list("stickerApplies",
                Map.of("kind", 1, "agentMobile", "13800000001", "applyStatus", 1)).get(0).get("applyNum")));
    }

    @Test
    public void aMerchantApplicationShowsItsStoresAndOpensTheWriterForAnUnfinishedOne() {
        // Set before the screen opens, so the screen finds an NFC-capable phone.
        NfcSticker.phoneHasNfc();
        // The merchant list shows 陈七, whose detail lists two stores with 2 applied and 1 made; the
        // unfinished store's status opens the sticker writer.
        open(SlideFragmentActivity.class, "class_name", "商户申请记录");
        assertTrue(AppHost.texts().contains("陈七"));
        host.tap("陈七");
        host.waitFor(2000);
        assertEquals(RecyclerAutoActivity.class, host.current().getClass());
        assertTrue(AppHost.texts().containsAll(java.util.List.of("江南便利店", "珠江咖啡", "申请数：2", "已制卡：1")));
        host.tap("store_status");
        host.waitFor(1000);
        assertEquals(TouchNfcActivity.class, host.current().getClass());
    }

    @Test
    public void aStickerIsWrittenWithTheIssuedTagAndLocked() {
        NfcSticker.phoneHasNfc();
        // second_args names the merchant application MA20261110 whose pending stores are listed.
        open(RecyclerAutoActivity.class, "class_name", "待处理", "second_args", "MA20261110");
        host.tap("store_status");
        host.waitFor(1000);
        // A blank, unlocked sticker with this id is touched to the writer screen that store_status
        // opened.
        NfcSticker sticker = new NfcSticker("04AA000000A001", 137);
        sticker.touch(host.current());
        host.waitFor(2000);
        Map<String, Object> tag = backend.find("nfcTags", "nfcTagId", "04AA000000A001");
        // The text written is the sticker id followed by the nfcTag value the backend issued for
        // that id.
        assertEquals("04AA000000A001" + tag.get("nfcTag"), sticker.text());
        assertTrue(sticker.locked);
        // Once written, the backend record's cardStatus reads 2, and the screen shows the
        // completion text.
        assertEquals("2", String.valueOf(tag.get("cardStatus")));
        assertTrue(AppHost.texts().contains("恭喜您，碰一碰贴纸制作完成！"));
    }

    @Test
    public void anUnsentDeviceApplicationIsShippedByCourierWithATrackingNumber() {
        open(SlideFragmentActivity.class, "class_name", "设备申请记录");
        host.tap("郑十");
        host.waitFor(1000);
        assertEquals(MposStatusActivity.class, host.current().getClass());
        host.tap("rl_select");
        host.waitFor(1000);
        // Confirms a logistics company in the picker, but the first send still has no tracking
        // number and is refused.
        host.tap("sure");
        host.tap("send");
        host.waitFor(2000);
        assertEquals("请填写物流公司和物流单号", ShadowToast.getTextOfLatestToast());
        host.type("odd_no", "SF2000000001");
        host.tap("send");
        host.waitFor(2000);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> apply = backend.find("mposApplies", "id", 201);
        // After shipping, record 201 has applyStatus 1 and stores the chosen company and the typed
        // tracking number.
        assertEquals("1", String.valueOf(apply.get("applyStatus")));
        assertEquals("顺丰速运", apply.get("logisticsCompany"));
        assertEquals("SF2000000001", apply.get("logisticsNum"));
    }

    @Test
    public void aReplacementRequestIsHandledFromItsDetail() {
        open(RecyclerActivity.class, "class_name", "换机申请记录");
        assertTrue(AppHost.texts().contains("商户名：郑十的小店"));
        // Tapping the merchant line opens the replacement detail with its fault text; handling it
        // sets handleStatus on record 301 to 1.
        host.tap("商户名：郑十的小店");
        host.waitFor(1000);
        assertEquals(ReplaceDeviceDetailActivity.class, host.current().getClass());
        assertTrue(AppHost.texts().contains("屏幕损坏，无法刷卡"));
        host.tap("now_handle");
        host.waitFor(2000);
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("replaceApplies", "id", 301, "handleStatus"));
    }

    @Test
    public void deviceUseShowsEachTypesCountsAndOpensAllocation() {
        open(RecyclerAutoActivity.class, "class_name", "设备使用详情");
        assertTrue(AppHost.texts().containsAll(java.util.List.of("电签POS", "MPOS", "未使用：3", "已激活：5")));
        // The allocation entry on the device-use list opens DeviceAllotActivity.
        host.tap("调拨");
        host.waitFor(1000);
        assertEquals(DeviceAllotActivity.class, host.current().getClass());
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void codeQuantityStepsByTenUpToTheAvailableCountAndNeedsAChosenSubAgent() {
        open(ShoppingMangerActivity.class);
        tapAndWait("tv_give_code");
        host.waitFor(1000);
        // Tapping give before any sub-agent is chosen must not open the quantity dialog.
        host.tap("tv_give");
        assertFalse(AppHost.texts().contains("调拨数量"));
        host.waitFor(1100);
        host.tap("王五");
        tapAndWait("tv_give");
        int available = Integer.parseInt(String.valueOf(codeType("13800000001", "T1").get("count")));
        // The quantity steps by ten, and one tap more than fits is made. With 35 available, four
        // taps reach 10, 20, 30, and the fourth is refused with the limit toast; 35 / 10 * 10 = 30
        // stays shown.
        for (int i = 0; i < available / 10 + 1; i++) tapAndWait("jia");
        assertEquals("可用调拨数量最多" + available + "个", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.texts().contains(String.valueOf(available / 10 * 10)));
    }

    @Test
    public void pullingForMoreSubAgentsKeepsTheListAsItIs() {
        open(ShoppingMangerActivity.class);
        tapAndWait("tv_give_code");
        host.waitFor(1000);
        // The row count before loading more; the load-more pull must leave it unchanged.
        int shown = ((android.widget.ListView) host.find("list")).getAdapter().getCount();
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) host.find("refreshLayout_")).autoLoadMore();
        host.waitFor(2000);
        assertEquals(shown, ((android.widget.ListView) host.find("list")).getAdapter().getCount());
    }

    @Test
    public void aLockedStickerIsNotWrittenAndTheCheckShowsWhoseItIs() {
        NfcSticker.phoneHasNfc();
        open(RecyclerAutoActivity.class, "class_name", "待处理", "second_args", "MA20261110");
        host.tap("store_status");
        host.waitFor(1000);
        NfcSticker used = new NfcSticker("04AA000000B001", 137);
        // A locked sticker rejects the write. The refusal toast appears, and the tag record's
        // cardStatus stays 0.
        used.locked = true;
        used.touch(host.current());
        host.waitFor(2000);
        assertEquals("标签只能读取数据", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("nfcTags", "nfcTagId", "04AA000000B001", "cardStatus"));

        // The check screen reads a sticker already made and shows its merchant and its normal
        // status.
        open(TouchNfcActivity.class);
        new NfcSticker("04A1B2C3D4E5F6", 137).touch(host.current());
        host.waitFor(2000);
        assertTrue(AppHost.texts().containsAll(java.util.List.of("陈七", "正常")));
    }

    @Test
    public void stickerDeliveryNeedsALogisticsCompanyUnlessOffline() {
        open(SlideFragmentActivity.class, "class_name", "商户申请记录");
        host.tap("待发货");
        host.waitFor(2000);
        host.tap("周八");
        host.waitFor(1000);
        assertEquals(TouchSendStatusActivity.class, host.current().getClass());
        // Delivering before any logistics company is chosen is refused with a toast.
        host.tap("deliver");
        assertEquals("请输入物流公司的信息", ShadowToast.getTextOfLatestToast());
        host.tap("rl_select");
        host.waitFor(1000);
        host.tap("sure");
        host.type("odd_no", "SF3000000001");
        host.tap("deliver");
        host.waitFor(2000);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> apply = backend.find("stickerApplies", "applyNo", "MA20261105");
        // After delivery, application MA20261105 has deliveryStatus 1 and the company chosen in
        // the picker.
        assertEquals("1", String.valueOf(apply.get("deliveryStatus")));
        assertEquals("顺丰速运", apply.get("logisticsCompany"));
    }
}
