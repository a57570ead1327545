/*
 * Collects invoice details, an express tracking number and a photo of the invoice for a settlement
 * order, and submits them in one request. Tapping the image opens the photo picker with a fixed
 * file name. When the picker returns OK and that file exists, the preview is shown and hasPhoto is
 * set. submit checks the title, tax number and photo, then sends the fields and the photo as
 * Base64. On success it posts the "my_bill" event and closes.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.StoragePaths;
import com.bellebex.youyifws.common.bean.AppCkSettOrderList;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.EventObserver;
import com.bellebex.youyifws.common.toolutil.BitmapUtil;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.ui.view.TopView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 上传发票：结算单（"args"，从列表的一行进入；从底部栏进入时没有）的发票信息、快递单号和发票照片
 * （拍照或相册，经 ChangePhotoActivity），提交后通知"我的发票"刷新。
 */
public class UploadBillActivity extends BaseActivity {
    /**
     * One file name shared by the picker request, the existence check and the upload, all resolved
     * under StoragePaths.EXTERNAL_ROOT_PATH.
     */
    private static final String PHOTO = "bill_photo.jpg";
    /**
     * Null when opened without "args"; then the header shows a generic text and the request sends
     * an empty id.
     */
    private AppCkSettOrderList bill;
    private ImageView billImage;
    /**
     * Set only after the picker returns OK with the file present; submit refuses to send until
     * then.
     */
    private boolean hasPhoto;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_bill;
    }

    @Override
    protected void initViews() {
        TopView topView = findViewById(R.id.top_view);
        topView.setActivity(this, true);
        topView.setTitleText("上传发票");
        bill = (AppCkSettOrderList) getIntent().getSerializableExtra("args");
        TextView info = findViewById(R.id.bill_info);
        info.setText(bill == null ? "待开票的结算单" : bill.getBillTime() + "  " + getString(R.string.rmb) + bill.getSettAmount());
        billImage = findViewById(R.id.bill_image);
        billImage.setOnClickListener(v -> startActivityForResult(new Intent(this, ChangePhotoActivity.class).putExtra("imag_path", PHOTO), 1));
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OK alone is not enough: without the file at the expected path, the preview and the flag
        // stay unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && new File(StoragePaths.EXTERNAL_ROOT_PATH + PHOTO).exists()) {
            hasPhoto = true;
            billImage.setImageBitmap(BitmapFactory.decodeFile(StoragePaths.EXTERNAL_ROOT_PATH + PHOTO));
        }
    }

    /**
     * Trimmed, so whitespace-only input counts as empty.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void submit() {
        // Only title and tax number are required; the express fields may go out empty.
        if (text(R.id.invoice_company).isEmpty() || text(R.id.tax_number).isEmpty()) {
            ToastUtil.show(this, "请填写发票抬头和税号");
            return;
        }
        if (!hasPhoto) {
            ToastUtil.show(this, "请上传发票照片");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", bill == null ? "" : String.valueOf(bill.getId()));
        params.put("invoiceCompanyName", text(R.id.invoice_company));
        params.put("invoiceTaxNumber", text(R.id.tax_number));
        params.put("expressCompanyName", text(R.id.express_company));
        params.put("expressTrackNumber", text(R.id.express_number));
        // The photo is read from disk again at send time, not taken from the preview bitmap.
        params.put("invoiceImg", BitmapUtil.fileToBase64(StoragePaths.EXTERNAL_ROOT_PATH + PHOTO));
        NetWorks.ckSettOrderAddInfo(this, params, new NorrovanObserver<CommonData>(this, true) {
            @Override
            public void onComplete(CommonData data) {
                ToastUtil.show(UploadBillActivity.this, "提交成功");
                EventObserver.getInstance().put("my_bill");
                finish();
            }
        });
    }
}
