/*
 * Shows why authentication failed. The screen holds a fixed label followed by the "info" intent
 * extra, and a next button that asks AuthManager to check the agent server status again, passing
 * this activity.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.helper.AuthManager;
import com.bellebex.youyifws.ui.view.TopView;

/**
 * 认证失败信息提示
 */

public class AuthFaieldInfoActivity extends BaseActivity {

    @BindView(R.id.topView)
    TopView topView;
    @BindView(R.id.tv_auth_info)
    TextView tvAuthInfo;

    @Override
    protected void initViews() {
        showAuthFailInfo();
    }

    /**
     * This only fills the screen from the intent. A missing "info" extra is
     * appended as the text "null".
     */
    private void showAuthFailInfo() {
        String info = getIntent().getStringExtra("info");
        topView.setActivity(this,true);
        // The label and the extra are joined directly with no separator; for example, a label
        // ending in a colon followed by "id mismatch" reads as one string.
        tvAuthInfo.setText(getString(R.string.auth_faield_info)+info);
        findViewById(R.id.click_next).setOnClickListener(this::onNextClick);
    }

    private void onNextClick(View view) {
        // Each tap starts a new status check; the click handler does not disable the button or
        // track a pending request.
        AuthManager.getInstance().checkAgentServerStatus(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_faieldinfo;
    }
}
