package com.bellebex.youyifws.ui.activity;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.ui.view.TopView;

/**
 * 上传发票（界面待补：见 README "Not built yet"）。
 */
public class UploadBillActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_bill;
    }

    @Override
    protected void initViews() {
        TopView topView = findViewById(R.id.top_view);
        topView.setActivity(this, true);
        topView.setTitleText("上传发票");
    }
}
