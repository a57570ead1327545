/*
 * Last step of the verification flow. It shows the name, ID, bank card and mobile gathered in
 * MerchantAddInfo, then submits them with every photo stored in MAddInfoImage. The "riskvalid"
 * preference decides whether the manual-audit or the auto-audit request is sent. After a completed
 * request, both holders are cleared, the earlier step screens are closed and the result screen
 * shows the server's message.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.MAddInfoImage;
import com.bellebex.youyifws.common.bean.MImage;
import com.bellebex.youyifws.common.bean.MerchantAddInfo;
import com.bellebex.youyifws.common.bean.MerchantImage;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.click.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证最后一步：核对前几步填写的资料，连同拍摄的照片一起提交审核。刷脸通过的走机审
 * (completDataAutoAudit)，手持照片（riskvalid）的走人工审核 (completDataManualAudit)。
 */
public class MerchantAddNetActivity extends BaseActivity {
    /**
     * Fetched when this screen is created. submit sends whatever this object holds at that moment,
     * and submitted clears it.
     */
    private final MerchantAddInfo merchantAddInfo = MerchantAddInfo.getAddInfo();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_add_net;
    }

    @Override
    protected void initViews() {
        TopView topView = findViewById(R.id.top_view);
        topView.setActivity(this, true);
        topView.setBack_isvisble(true);
        topView.setTitleText("确认资料");
        findViewById(R.id.btn_submit).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_name)).setText(StringUtils.formatName(merchantAddInfo.getRealName()));
        ((TextView) findViewById(R.id.tv_idcard)).setText(StringUtils.formatIdCard(merchantAddInfo.getIdCardNo()));
        ((TextView) findViewById(R.id.tv_bank_name)).setText(merchantAddInfo.getBankName());
        ((TextView) findViewById(R.id.tv_bank_account)).setText(merchantAddInfo.getBankAccountNo());
        ((TextView) findViewById(R.id.tv_mobile)).setText(merchantAddInfo.getMobile());
    }

    private void submit() {
        List<MerchantImage> images = new ArrayList<>();
        SparseArray<MImage> taken = MAddInfoImage.getAddInfo().getImgSparse();
        // Walks the sparse array by position, so every stored photo is sent whatever its key.
        // SparseArray keeps keys ascending, so with keys 1 and 2 the list holds front, then back.
        for (int i = 0; i < taken.size(); i++) {
            images.add(new MerchantImage(taken.valueAt(i).getImg(), taken.valueAt(i).getImgType()));
        }
        merchantAddInfo.setImgList(images);
        NorrovanObserver<CommonData> observer = new NorrovanObserver<CommonData>(this) {
            @Override
            public void onComplete(CommonData data) {
                submitted(data.getMessage());
            }
        };
        // The flag defaults to false, so without it the request goes to auto audit. Both requests
        // share one observer, so what happens after completion is the same either way.
        if (ShangFuTongApplication.mSharedPref.getBoolean("riskvalid", false)) {
            NetWorks.CompletDataManualAudit(this, merchantAddInfo, observer);
        } else {
            NetWorks.CompletDataAutoAudit(this, merchantAddInfo, observer);
        }
    }

    /**
     * The collected data is dropped and the steps of the verification are closed; the result
     * screen is what stays.
     */
    private void submitted(String message) {
        // Reached only from onComplete, so the collected fields and photos are dropped only after
        // a request has completed.
        merchantAddInfo.clearAddinfoData();
        MAddInfoImage.getAddInfo().clearAddinfoData();
        startActivity(new Intent(this, MerchantAddNetResultActivity.class).putExtra("info", message));
        // Closes each earlier step screen by class, then this one, leaving the result screen that
        // was just started.
        for (Class<?> step : new Class<?>[]{FaceActivity.class, CardInfoHandActivity.class, CardInfoActivity.class, BankInfoActivity.class}) {
            ActivityStack.getInstance().finishActivity(step);
        }
        finish();
    }
}
