package com.bellebex.youyifws.ui.activity;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.ui.view.TopView;

/**
 * 线下支付（界面待补：见 README "Not built yet"）。
 */
public class OfflinePayActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline_pay;
    }

    @Override
    protected void initViews() {
        TopView topView = findViewById(R.id.top_view);
        topView.setActivity(this, true);
        topView.setTitleText("线下支付");
    }
}
