/*
 * Submits a photo of a transfer receipt for an order paid offline. The caller supplies the order
 * number, order type, a repay flag and the amounts to display. A capture from CameraActivity is
 * decoded, shown and kept as a Base64 string. submit sends it with the order number in the shared
 * OfflineInfo. After the request completes, the holder is cleared and the result screen opens with
 * flags derived from the order type and repay.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.MerchantImage;
import com.bellebex.youyifws.common.bean.OfflineInfo;
import com.bellebex.youyifws.common.toolutil.BitmapUtil;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.click.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下支付：按需支付金额转账后，拍下转账凭证提交（deviceOfflineConsume/byStages），由平台审核入账。
 * 调用方传入 amount、orderNo、type、unpaidAmount、repay。
 */
public class OfflinePayActivity extends BaseActivity {
    /**
     * Sent both as the camera "action" extra and as the request code checked in onActivityResult.
     */
    private static final int VOUCHER = 104;

    private String orderNo;
    private String orderType;
    private boolean repay;
    private ImageView voucherImage;
    /**
     * Base64 of the last successfully decoded receipt. It stays null until a capture succeeds, and
     * a later capture replaces it.
     */
    private String voucher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline_pay;
    }

    @Override
    protected void initViews() {
        TopView topView = findViewById(R.id.top_view);
        topView.setActivity(this, true);
        topView.setTitleText("线下支付");
        voucherImage = findViewById(R.id.iv_voucher);
        voucherImage.setOnClickListener(v -> startActivityForResult(
                new Intent(this, CameraActivity.class).putExtra("action", VOUCHER), VOUCHER));
        findViewById(R.id.btn_submit).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        orderType = getIntent().getStringExtra("type");
        repay = getIntent().getBooleanExtra("repay", false);
        ((TextView) findViewById(R.id.tv_amount)).setText(StringUtils.formatMoney(getIntent().getStringExtra("amount")) + "元");
        ((TextView) findViewById(R.id.tv_need_pay)).setText("需支付金额：" + getIntent().getStringExtra("unpaidAmount") + "元");
    }

    private void submit() {
        // A captured receipt is the only thing checked before sending.
        if (StringUtils.isEmpty(voucher)) {
            onSuccess("请拍摄转账凭证");
            return;
        }
        OfflineInfo info = OfflineInfo.getAddInfo();
        List<MerchantImage> images = new ArrayList<>();
        // The single image is sent with image type "1".
        images.add(new MerchantImage(voucher, "1"));
        info.setOrderNo(orderNo);
        info.setImgList(images);
        NetWorks.OfflineByStages(this, info, new NorrovanObserver<CommonData>(this) {
            @Override
            public void onComplete(CommonData data) {
                // Cleared once the request completes, before moving on to the result screen.
                info.clearAddinfoData();
                startActivity(new Intent(OfflinePayActivity.this, OprateResultInfoActivity.class)
                        .putExtra("issuccess", true)
                        .putExtra("shoptype", StringUtils.isEmpty(orderType) || !orderType.contains("碰一碰设备") ? 0 : 1)
                        .putExtra("repay", repay)
                        .putExtra("message", "转账凭证已提交，审核通过后订单即为已支付"));
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != VOUCHER || resultCode != RESULT_OK || data == null) return;
        String path = data.getStringExtra("data");
        // Decodes to a fixed 600x400 target rather than the view's size. A failed decode returns
        // early, so the previous receipt and image stay.
        Bitmap bitmap = StringUtils.isEmpty(path) ? null : BitmapUtil.decodeSampledBitmap(path, 600, 400);
        if (bitmap == null) {
            onSuccess("图片获取失败，请重试");
            return;
        }
        voucherImage.setImageBitmap(bitmap);
        voucher = BitmapUtil.bitmapToBase64(bitmap);
    }
}
