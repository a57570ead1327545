/*
 * Shows the outcome of a withdrawal and hands a result code back to the screen that opened it. The
 * back arrow and the system back key both report 101. The confirm button reports RESULT_OK. Both
 * close this screen through ActivityStack rather than a plain finish.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.ui.view.TopView;

public class WithdrawalsResultActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawals_result;
    }

    @Override
    protected void initViews() {
        setClickListeners();
    }

    @Override
    protected void initData() {

    }

    private void setClickListeners() {
        TopView topView = findViewById(R.id.top_view);
        // The top bar forwards its own clicks here, so its back button arrives in onClick as
        // R.id.back.
        topView.setOnclick(this);

        findViewById(R.id.comiit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A rapid second tap on the same view id is dropped, so one tap cannot set a result and
        // close the screen twice.
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.comiit:
                // RESULT_OK here lets the caller tell a confirmed close apart from a back-out,
                // which reports 101.
                setResult(RESULT_OK);
                ActivityStack.getInstance().finishActivity(this);
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Custom code 101 marks a close by back navigation; the back arrow reaches this too, via
        // onClick.
        setResult(101);
        ActivityStack.getInstance().finishActivity(this);
    }
}
