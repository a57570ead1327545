/*
 * Shows the message the submit step passed as the "info" extra. With no message, the layout's own
 * text stays.
 */
package com.bellebex.youyifws.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.ui.view.TopView;

/**
 * 实名资料提交结果：显示服务端的答复（"info"），按钮返回。
 */
public class MerchantAddNetResultActivity extends BaseActivity {
    /**
     * Filled by ButterKnife from the layout ids shown. initViews uses these fields, so binding
     * must be done by then.
     */
    @BindView(R.id.topView)
    TopView topView;
    @BindView(R.id.zil)
    TextView zil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_add_net_result;
    }

    @Override
    protected void initViews() {
        topView.setActivity(this, true);
        topView.setTitleText("提交结果");
        String info = getIntent().getStringExtra("info");
        if (!StringUtils.isEmpty(info)) {
            zil.setText(info);
        }
    }

    void onBtnB1Click() {
        finish();
    }
}
