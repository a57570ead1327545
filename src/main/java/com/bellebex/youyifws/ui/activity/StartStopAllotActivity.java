package com.bellebex.youyifws.ui.activity;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.ui.view.TopView;

/**
 * 号段调拨（界面待补：见 README "Not built yet"）。
 */
public class StartStopAllotActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_stop_allot;
    }

    @Override
    protected void initViews() {
        TopView topView = findViewById(R.id.top_view);
        topView.setActivity(this, true);
        topView.setTitleText("号段调拨");
    }
}
