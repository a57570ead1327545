package com.bellebex.youyifws.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.AppHost;
import com.bellebex.youyifws.BackendSetting;
import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.StoragePaths;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerAutoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** my invoices: the monthly settlement bills and the upload of a bill's invoice. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {
    private final AppHost host = new AppHost();
    private Backend backend;

    @Before
    public void loggedIn() {
        BackendSetting.handOverClientKey();
        backend = BackendSetting.useStandIn();
        host.camera();
        host.logIn("13800000001");
        host.start(new Intent(RuntimeEnvironment.getApplication(), RecyclerAutoActivity.class).putExtra("class_name", "我的发票"));
        host.waitFor(2000);
    }

    /**
     * Takes the row-th child of the RecyclerView, which counts laid-out views only, so it reaches
     * just the rows that are on screen.
     */
    private TextView action(int row) {
        return ((RecyclerView) host.find("recycler_view")).getChildAt(row).findViewById(R.id.action_view);
    }

    @Test
    public void x5UploadingTheInvoiceOfTheNewestBillSendsItForAudit() throws Exception {
        assertEquals("￥1280.50", ((TextView) host.find("amount_view")).getText().toString());
        action(0).performClick();
        host.follow();
        assertEquals(UploadBillActivity.class, host.current().getClass());
        host.type("invoice_company", "示例科技有限公司");
        host.type("tax_number", "91110000000000001X");
        host.type("express_company", "顺丰速运");
        host.type("express_number", "SF1000000002");
        host.tap("bill_image");
        host.tap("btn_take_photo");
        // The screen that sent the camera intent is kept, because the camera result must be
        // delivered back to that same activity.
        Activity choice = host.current();
        Intent camera = shadowOf(choice).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);   // the camera app's part
        photo.eraseColor(Color.GRAY);
        // The photo the camera would take is written to EXTERNAL_ROOT_PATH + bill_photo.jpg before
        // the result is sent, since the result below carries a null data intent.
        new File(StoragePaths.EXTERNAL_ROOT_PATH).mkdirs();
        try (FileOutputStream out = new FileOutputStream(StoragePaths.EXTERNAL_ROOT_PATH + "bill_photo.jpg")) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(choice).receiveResult(camera, Activity.RESULT_OK, null);
        host.follow();
        host.tap("submit");
        host.waitFor(2500);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> bill = backend.find("settOrders", "id", 1);
        assertEquals("SF1000000002", bill.get("expressTrackNumber"));
        assertTrue(AppHost.texts().contains("待审核"));
        bill.putAll(Map.of("invoiceCommitStatus", 0, "checkStatus", 0));   // the stand-in's data outlives the test
    }

    @Test
    public void onlyABillWithoutAnAcceptedInvoiceOpensTheUpload() {
        assertTrue(AppHost.texts().contains("已发放"));
        // Row 2 carries the re-upload label; clicking row 1 is expected to leave the list open
        // while row 2 opens the upload.
        assertEquals("重新上传发票", action(2).getText().toString());
        action(1).performClick();           // its invoice is in
        host.follow();
        assertEquals(RecyclerAutoActivity.class, host.current().getClass());
        action(2).performClick();           // its invoice was refused
        host.follow();
        assertEquals(UploadBillActivity.class, host.current().getClass());
    }

    @Test
    public void theFooterOpensTheUploadForAllWaitingBills() {
        ((ViewGroup) host.find("bottom")).getChildAt(1).performClick();   // the footer, not a row's 上传发票
        host.follow();
        assertEquals(UploadBillActivity.class, host.current().getClass());
        // Opened from the footer, the upload screen shows the heading for all waiting bills rather
        // than a single bill.
        assertTrue(AppHost.texts().contains("待开票的结算单"));
    }
}
