package com.bellebex.youyifws.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.apshare.ShareEntryActivity;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.base.StoragePaths;
import com.bellebex.youyifws.common.bean.BankCreait;
import com.bellebex.youyifws.common.bean.CreditBankInfo;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerActivity;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** The bank list, the bank's poster (share it, open the card link), the records, and the Alipay share answer. */
@RunWith(RobolectricTestRunner.class)
public class CreditShareTest {
    private final AppHost host = new AppHost();

    /**
     * Builds a 60 by 90 solid red PNG and returns it as a data URI. NO_WRAP keeps the base64 on
     * one line, so the whole poster fits in a single string.
     */
    private static String poster() {
        Bitmap bitmap = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 40, 40));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    @Test
    public void sharingThePosterRecordsTheShareAndThePosterOpensTheCardLink() {
        BackendSetting.handOverClientKey();
        // StoragePaths keeps the storage root of the first test in this class loader
        new java.io.File(StoragePaths.EXTERNAL_ROOT).mkdirs();
        // Points Robolectric's external storage at the StoragePaths root created just above, so
        // the emulated storage and StoragePaths name one directory.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Paths.get(StoragePaths.EXTERNAL_ROOT));
        Backend backend = BackendSetting.useStandIn();
        ShangFuTongApplication.mSharedPref.putString("sessionid", backend.sessionFor("13800000001"));
        String link = backend.baseUrl() + "/relevantRules";
        host.start(new Intent(RuntimeEnvironment.getApplication(), CreditBankActivity.class)
                .putExtra("args", new CreditBankInfo(poster(), link))
                .putExtra("second_args", new BankCreait("0308", "招商", 120)));
        assertTrue(AppHost.texts().contains("招商银行信用卡"));

        host.tap("分享");        // the system's share sheet opens (outside the app), then the share is recorded
        host.waitFor(1500);
        List<Map<String, Object>> shares = backend.list("creditShares", java.util.Collections.singletonMap("mobile", "13800000001"));
        assertEquals("招商", shares.get(shares.size() - 1).get("bankName"));

        host.tap("image");
        assertEquals(WebViewActivity.class, host.current().getClass());
        // The URL is read from the first child of the R.id.web container, which is cast to the
        // WebView.
        assertEquals(link, shadowOf((android.webkit.WebView) ((android.view.ViewGroup) host.current().findViewById(
                com.bellebex.youyifws.R.id.web)).getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void x4ARecommendedBanksPosterCarriesTheAgentsLinkAndTheRecordsAreTheAgents() throws Exception {
        BackendSetting.handOverClientKey();
        host.logIn("13800000001");
        // The class_name extra picks which list RecyclerActivity shows.
        host.start(new Intent(RuntimeEnvironment.getApplication(), RecyclerActivity.class).putExtra("class_name", "推荐办卡"));
        host.waitFor(2500);
        assertTrue(AppHost.texts().contains("推荐返利 ￥95.5"));
        host.tap("中信");
        host.waitFor(2000);
        assertEquals(CreditBankActivity.class, host.current().getClass());
        assertTrue(AppHost.texts().contains("中信银行信用卡"));
        // The link comes from the extra CreditBankActivity was started with. It is then fetched
        // over HTTP, and the page must name this agent's mobile as the referrer.
        String link = ((CreditBankInfo) host.current().getIntent().getSerializableExtra("args")).getShortUrl();
        try (java.io.InputStream page = new java.net.URL(link).openStream()) {            // the bank's page the link opens
            assertTrue(new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("推荐人：13800000001"));
        }

        host.back();
        host.tap("推荐记录");
        host.waitFor(2500);
        assertTrue(AppHost.texts().containsAll(List.of("陈小明", "刘芳")));
        assertFalse(AppHost.texts().contains("周杰"));       // another agent's referral
    }

    @Test
    public void alipaysAnswerToAShareIsToldAndTheCallbackCloses() {
        // An errCode of -2 in the start intent alone should produce the cancel toast and close the
        // screen, with no user action.
        ShareEntryActivity screen = (ShareEntryActivity) host.start(new Intent(RuntimeEnvironment.getApplication(),
                ShareEntryActivity.class).putExtra("errCode", -2));
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
