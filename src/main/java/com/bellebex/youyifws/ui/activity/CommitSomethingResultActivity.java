/*
 * Shows the result of a submission. The "tag" extra picks the state (0 when absent), and
 * "failed_msg" supplies the reason text. State 1 switches the icon, text and button label to the
 * failure form, and its button opens SetTeamNickNameActivity with title 1 before closing. State 0
 * keeps the layout's default content, and its button just closes.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.ui.view.TopView;

public class CommitSomethingResultActivity extends BaseActivity {

    @BindView(R.id.top_view)
    TopView topView;
    @BindView(R.id.iv_result)
    ImageView mIvResult;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.btn)
    Button mBtn;

    private String failedMsg;
    /**
     * 结果状态，1-失败
     */
    private int resultState;

    @OnClick({R.id.btn})
    void onBtnB1Click(View v) {
        // Repeated fast clicks on the same view id are dropped.
        if (ClickUtils.isFastDoubleClick(v.getId()))
            return;

        if (v.getId() == R.id.btn) {
            // Any state other than 0 or 1 makes the button do nothing.
            switch (resultState) {
                case 0:
                    finish();
                    break;
                case 1:
                    startActivity(new Intent(CommitSomethingResultActivity.this, SetTeamNickNameActivity.class)
                            .putExtra("title", 1));
                    finish();
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_sth_result;
    }

    @Override
    protected void initViews() {
        resultState = getIntent().getIntExtra("tag", 0);
        failedMsg = getIntent().getStringExtra("failed_msg");
        showResult();
    }

    private void showResult() {
        topView.setActivity(this, true);
        if (resultState == 1) {
            mIvResult.setImageResource(R.mipmap.ic_fail);
            // If "failed_msg" was not supplied, the text shows the word "null" after the prefix.
            mTvResult.setText("您的团队番号审核失败：\n" + failedMsg);
            mBtn.setText("重新设置");
        }
    }
}
