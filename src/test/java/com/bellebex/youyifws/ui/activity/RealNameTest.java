package com.bellebex.youyifws.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.common.bean.AgentDetailInfo;
import com.bellebex.youyifws.common.bean.Area;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;
import com.google.gson.Gson;
import com.welvarex.ui.activity.LivenessActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** real-name verification (ID card step on; the face step up to the detector), retry after a failed audit, add a card, settlement card, pickers, camera. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RealNameTest {
    private final AppHost host = new AppHost();
    private Backend backend;

    @Before
    public void loggedInAsTheSecondAgent() {
        BackendSetting.handOverClientKey();
        backend = BackendSetting.useStandIn();
        host.camera();
        host.start(LoginActivity.class);
        host.type("user_name", "13800000002");
        host.type("user_password", "abc12345");
        host.tap("check_box");
        host.tap("btn_login");
        host.waitFor(2000);
    }

    /** The agent's details as the Mine tab loads them before these screens open. */
    private void agentInfoLoaded() {
        AppState.agentInfo = new Gson().fromJson(new Gson().toJson(backend.find("agents", "mobile", "13800000002")), AgentDetailInfo.class);
    }

    private void tap(String idOrText) {
        host.waitFor(1400);   // taps closer than 1.3 s are one tap to the app
        host.tap(idOrText);
    }

    /**
     * Captures one ID-card side: opens the camera from that side's image view, presses click_take,
     * then confirms with click_upload.
     */
    private void photograph(String side) {
        tap(side);
        host.waitFor(300);
        host.press("click_take");
        tap("click_upload");
    }

    @Test
    public void theVerificationRunsFromTheIdCardToTheSubmittedAudit() {
        host.start(CardInfoActivity.class);
        photograph("image_front");
        photograph("image_back");
        host.type("edit_name", "李四");
        host.type("edit_idcard", "110101199202022345");
        tap("click_next");
        tap("bank_im");
        host.waitFor(1500);
        tap("拍摄");
        host.waitFor(1500);
        assertEquals("请手动输入", ShadowToast.getTextOfLatestToast());   // the stand-in recognises nothing
        host.type("jiesuanka", "6222000000000002");
        host.type("jiesuanyinhang", "中国工商银行");
        host.type("ed_phone_num", "13800000002");
        tap("btn_sum");
        tap("btn_submit");
        host.waitFor(1500);

        assertEquals(MerchantAddNetResultActivity.class, host.current().getClass());
        Map<String, Object> audit = backend.find("audits", "mobile", "13800000002");
        assertEquals("110101199202022345", audit.get("idCardNo"));
        assertEquals(3, ((List<?>) audit.get("images")).size());   // ID front, back, bank card
        // Once the audit is submitted, the users record's checkStatus becomes the string "1".
        assertEquals("1", backend.find("users", "mobile", "13800000002").get("checkStatus"));
    }

    @Test
    public void theFaceStepHasItsTokenVerifiedByTheLivenessServiceAndOpensTheDetector() {
        host.start(FaceActivity.class);
        tap("click_next");
        host.waitFor(3000);
        // The test expects LivenessActivity to be open once the 3 s wait is over.
        assertEquals(LivenessActivity.class, host.current().getClass());
    }

    @Test
    public void theIdStepAsksForBothPhotosAndAValidIdNumber() {
        host.start(CardInfoActivity.class);
        tap("click_next");
        assertEquals("请拍摄身份证人像面", ShadowToast.getTextOfLatestToast());
        photograph("image_front");
        photograph("image_back");
        host.type("edit_name", "李四");
        // This number has 17 digits, one short of the 18 in 110101199202022345 above, so the ID
        // check refuses it and the screen stays.
        host.type("edit_idcard", "11010119920202234");
        tap("click_next");
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        assertEquals(CardInfoActivity.class, host.current().getClass());
    }

    @Test
    public void aFailedAuditShowsWhyAndRetriesByTheAgentsMethod() {
        // Started with the audit's reason as the info extra; the screen shows it after its fixed
        // failure label.
        host.start(new Intent(host.current(), AuthFaieldInfoActivity.class).putExtra("info", "身份证照片不清晰"));
        assertTrue(AppHost.texts().contains("审核未通过：身份证照片不清晰"));
        tap("click_next");
        host.waitFor(1500);
        assertEquals(CardInfoHandActivity.class, host.current().getClass());   // completDataMethod 0: hand-held photos
    }

    @Test
    public void addingACardSignsItWithTheSmsCode() {
        agentInfoLoaded();
        host.start(AddBankCardActivity.class);
        host.type("card_", "6222000000000077");
        // A ten-digit mobile is refused before any SMS request; 13800000002 has the needed 11.
        host.type("phone_nu", "1380000000");
        tap("btn_sms");
        assertEquals("请输入11位手机号码！", ShadowToast.getTextOfLatestToast());
        host.type("phone_nu", "13800000002");
        tap("btn_sms");
        host.waitFor(1500);
        tap("expired");
        tap("ok_add");
        host.type("authentication_num", (String) backend.find("cardSigning", "bankAccountNo", "6222000000000077").get("code"));
        tap("btn_add");
        host.waitFor(1500);

        Map<String, Object> card = backend.find("bankCards", "bankAccountNo", "6222000000000077");
        assertEquals("13800000002", card.get("owner"));
        // The expiry chosen with the expired picker is stored as exactly four digits.
        assertTrue(String.valueOf(card.get("expired")).matches("\\d{4}"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theSettlementCardIsShownAndChanged() {
        Map<String, Object> agent = backend.find("agents", "mobile", "13800000002");
        ((Map<String, Object>) agent.get("settleCard")).put("bankName", "中国建设银行");
        ((Map<String, Object>) agent.get("settleCard")).put("bankAccountNo", "6217000000000002");
        agentInfoLoaded();
        host.start(BankCardListActivity.class);
        host.waitFor(1500);
        assertTrue(AppHost.texts().containsAll(List.of("中国建设银行", "6217000000000002", "借记卡")));
        tap("btn_b1");
        host.type("jiesuanka", "6222000000000099");
        host.type("jiesuanyinhang", "中国工商银行");
        host.type("ed_phone_num", "13800000002");
        tap("btn_sum");
        host.waitFor(1500);

        assertEquals("结算卡变更成功", ShadowToast.getTextOfLatestToast());
        assertEquals("6222000000000099", ((Map<?, ?>) agent.get("settleCard")).get("bankAccountNo"));
    }

    @Test
    public void aCityAndABranchArePicked() {
        Activity area = host.start(SelectedAreaActivity.class);
        host.waitFor(1500);
        tap("广东省");
        host.waitFor(1500);
        tap("深圳市");
        tap("确定");
        // The picked city returns as an Area under selectedCity in the area screen's result
        // intent.
        Area city = (Area) shadowOf(area).getResultIntent().getSerializableExtra("selectedCity");
        assertEquals("440300", city.getAreaCode());

        // Passing that Area limits the branch list to the city. Tapping a bank then narrows it to
        // that bank's branch there, with no branch from another city.
        host.start(new Intent(area, SelectedBankActivity.class).putExtra("selectedCity", city));
        host.waitFor(1500);
        assertTrue(AppHost.texts().contains("中国工商银行深圳示例支行"));
        tap("中国建设银行");
        host.waitFor(1500);
        assertTrue(AppHost.texts().contains("中国建设银行深圳示例支行"));
        assertTrue(!AppHost.texts().contains("中国工商银行北京示例支行"));
    }

    @Test
    public void theBankCardScreenShowsThePickedAreaAndBranch() {
        host.start(BankInfoActivity.class);
        tap("province_s");
        host.waitFor(1500);
        tap("广东省");
        host.waitFor(1500);
        tap("深圳市");
        tap("确定");
        tap("bank_s");
        host.waitFor(1500);
        tap("中国建设银行");
        host.waitFor(1500);
        tap("确定");
        // The area label is the province and city joined by one space, shown beside the picked
        // branch.
        assertTrue(AppHost.texts().containsAll(List.of("广东省 深圳市", "中国建设银行深圳示例支行")));
    }

    @Test
    public void theCameraReturnsTheSavedPictureOfTheAskedSide() {
        // The action extra chooses the ID side shown in the prompt, and the result echoes it
        // unchanged along with the saved picture's path.
        Activity camera = host.start(new Intent(host.current(), CameraActivity.class).putExtra("action", 102));
        assertTrue(AppHost.texts().contains("请将身份证国徽面放入框内"));
        tap("click_upload");
        // Uploading before any picture is taken only shows a toast.
        assertEquals("请拍摄...", ShadowToast.getTextOfLatestToast());
        host.press("click_take");
        tap("click_upload");
        Intent result = shadowOf(camera).getResultIntent();
        assertEquals(102, result.getIntExtra("action", 0));
        assertTrue(new java.io.File(result.getStringExtra("data")).length() > 0);
    }
}
