package com.bellebex.youyifws.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.StoragePaths;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** change the avatar, rates by level, save the WeChat code, about, authentication page, edit the base info, base info. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private final AppHost host = new AppHost();
    private Backend backend;

    @Before
    public void logIn() {
        BackendSetting.handOverClientKey();
        backend = BackendSetting.useStandIn();
    }

    /**
     * Logs in through the UI with the given account and the shared test password, ticking
     * check_box before btn_login, then waits for the reply.
     */
    private void logIn(String account) {
        host.start(LoginActivity.class);
        host.type("user_name", account);
        host.type("user_password", "abc12345");
        host.tap("check_box");
        host.tap("btn_login");
        host.waitFor(2000);
    }

    /**
     * Writes a 64 by 48 blue JPEG to the path, creating missing parent folders. It plays the part
     * of the camera or crop screen saving its output file.
     */
    private static void savePhoto(String path) throws Exception {
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void aPhotoFromTheCameraIsCroppedAndUploadedAsTheAvatar() throws Exception {
        // The camera and storage permissions are granted first, so tapping 拍照 leads straight to
        // the camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logIn("13800000002");
        Activity screen = host.start(PersonalInfoActivity.class);
        host.waitFor(1500);
        assertTrue(AppHost.texts().contains("未实名"));
        assertTrue(AppHost.texts().contains("李四"));

        host.tap("rl_header");
        host.tap("拍照");
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        savePhoto(StoragePaths.EXTERNAL_ROOT_PATH + "personal_header.jpg");        // the camera app's part
        ShadowContentResolver media = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        media.setNextDatabaseIdForInserts(1);                                      // the media store's part
        // A stream is registered under id 1 for both image collection URIs, together with the next
        // insert id of 1. Whichever collection the screen inserts into, its write then lands in an
        // in-memory buffer.
        for (Uri images : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)}) {
            media.registerOutputStream(ContentUris.withAppendedId(images, 1), new ByteArrayOutputStream());
        }
        // Returning RESULT_OK from the camera makes the screen start the crop activity, whose
        // intent is read next.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        savePhoto(StoragePaths.EXTERNAL_ROOT_PATH + "personal_header_crop.jpg");   // the crop screen's part
        // The cropped file is written before the crop result arrives, and the upload follows from
        // that result.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
        host.waitFor(1500);

        assertEquals("com.soundcloud.android.crop.CropImageActivity", crop.getComponent().getClassName());
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf(backend.find("agents", "mobile", "13800000002").get("headPortraitImagePath")).startsWith("data:image/jpeg;base64,"));
    }

    @Test
    public void theRateTableFollowsTheMemberLevel() {
        logIn("13800000001");                  // level C3
        host.start(CountMinimunPriceAct.class);
        assertTrue(AppHost.texts().contains("乙5"));
        assertTrue(AppHost.texts().contains("乙10"));
    }

    @Test
    public void longPressingTheWeChatCodeSavesItAsAnImage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.start(WXPublicAddressActivity.class);
        host.find("wx_imageview").performLongClick();
        host.waitFor(1000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The file name is the integer resource id of wx_imageview plus .jpg, in the emulated
        // external storage root. A length above zero shows that image bytes were written.
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), R.id.wx_imageview + ".jpg").length() > 0);
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreements() {
        logIn("13800000001");
        host.start(AboutAppActivity.class);
        host.waitFor(1000);
        assertTrue(AppHost.texts().contains("版本号：1.0.0"));
        host.tap("xieyi_yinsi");
        assertEquals(HtmlViewActivity.class, host.current().getClass());
        // The agreement screen is identified by the title extra of the intent that opened it.
        assertEquals("隐私权规则", host.current().getIntent().getStringExtra("title"));
    }

    @Test
    public void theAuthenticationPageAndTheBaseInfoComeFromTheServer() {
        logIn("13800000001");
        host.start(AuthAuthenticationUrlActivity.class);
        host.waitFor(1500);
        assertEquals("https://auth.example.com/agent", shadowOf((android.webkit.WebView) host.find("web_v")).getLastLoadedUrl());
        host.start(MineInfoActivityActivity.class);
        host.waitFor(1500);
        assertTrue(AppHost.texts().contains("示例科技有限公司"));
        assertTrue(AppHost.texts().contains("C3"));
        assertTrue(AppHost.texts().contains("复审通过"));
        assertTrue(AppHost.texts().contains("自行提现"));
    }

    /**
     * Fills the three fields the form requires, submits, and waits for the reply.
     */
    private void editBaseInfo() {
        host.start(InfoModifyActivity.class);
        host.type("companyName", "新名称科技有限公司");
        host.type("companyAbbr", "新名称");
        host.type("email", "agent@example.com");
        host.tap("submit_modify");
        host.waitFor(1500);
    }

    @Test
    public void p10EditingTheCompanyNameAndEmailWithAFingerprintToken() {
        host.fingerprintReady();
        logIn("13800000001");
        host.start(SetMineActivity.class);
        host.waitFor(1000);
        // Ticking cb_loginstatus turns on fingerprint login. The first finger(true) answers that
        // prompt and the second approves the edit.
        host.tap("cb_loginstatus");
        host.waitFor(1500);
        host.finger(true);
        host.waitFor(1500);
        editBaseInfo();
        host.finger(true);
        host.waitFor(1500);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        @SuppressWarnings("unchecked") java.util.Map<String, Object> inf = (java.util.Map<String, Object>) backend.find("agents", "mobile", "13800000001").get("agentInf");
        assertEquals("新名称", inf.get("companyAbbr"));
        host.start(MineInfoActivityActivity.class);
        host.waitFor(1500);
        assertTrue(AppHost.texts().contains("新名称科技有限公司"));
        assertTrue(AppHost.texts().contains("agent@example.com"));
        inf.put("companyName", "示例科技有限公司");       // the stand-in's data outlives the test
        inf.remove("companyAbbr");
        // The email is saved in the wallets record rather than agentInf, so it is reset there.
        backend.find("wallets", "mobile", "13800000001").put("email", "zhangsan@example.com");
    }

    @Test
    public void theBaseInfoEditNeedsAllFieldsAndFingerprintLogin() {
        logIn("13800000001");
        host.start(InfoModifyActivity.class);
        host.type("companyName", "新名称科技有限公司");
        host.tap("submit_modify");
        // With only companyName filled, the form is refused before any request is sent.
        assertEquals("请填写完整的修改信息！", ShadowToast.getTextOfLatestToast());
        host.waitFor(1100);
        editBaseInfo();
        assertEquals("请先开通指纹登录", ShadowToast.getTextOfLatestToast());
        assertEquals("示例科技有限公司", ((java.util.Map<?, ?>) backend.find("agents", "mobile", "13800000001").get("agentInf")).get("companyName"));
    }
}
