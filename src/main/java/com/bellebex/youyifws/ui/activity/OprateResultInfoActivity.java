/*
 * Shows the outcome of a purchase or submission and decides where the back action leads. initData
 * reads the shoptype, message, issuccess and repay intent extras and sets the title, icon and
 * text. Both the title-bar back action and the system back go through onBackPressed. There, a
 * repay flow simply finishes; any other flow opens the order list for the shop type and closes the
 * purchase screens.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.ui.activity.recycler.SlideFragmentActivity;
import com.bellebex.youyifws.ui.view.TopView;

public class OprateResultInfoActivity extends BaseActivity {

    @BindView(R.id.latter)
    ImageButton latter;
    @BindView(R.id.now)
    ImageButton now;
    @BindView(R.id.constraint)
    ConstraintLayout constraint;
    private TextView infoText;
    private ImageView resultImage;

    private TopView topView;
    private int shopType;

    private String message;
    private boolean isSuccess = false;
    private boolean isRepay = false;
    /**
     * Package-private, and set only inside onBackPressed just before it is passed as the
     * class_name extra.
     */
    String title;

    @Override
    protected void initViews() {
        // initData later dereferences topView, resultImage and infoText, so findViews has to have
        // run before it.
        findViews();
    }

    @Override
    protected void initData() {
        // With no shoptype extra the value is 1, which takes the device-order branch when going
        // back.
        shopType = getIntent().getIntExtra("shoptype", 1);
        message = getIntent().getStringExtra("message");
        isSuccess = getIntent().getBooleanExtra("issuccess", false);
        isRepay = getIntent().getBooleanExtra("repay", false);
        if (isSuccess) {
            topView.setTitleText("提交成功");
            resultImage.setImageResource(R.mipmap.ic_pay_success);
            infoText.setText(message);
        }else {
            topView.setTitleText("购买失败");
            resultImage.setImageResource(R.mipmap.ic_pay_error);
            if (StringUtils.isEmpty(message)){
                infoText.setText("购买失败，请重试");
            }else {
                infoText.setText(message);
            }
        }
    }

    private void findViews() {
        topView = findViewById(R.id.topView);
        // Routed through onBackClick so that a fast repeat tap is ignored before the shared back
        // logic runs.
        topView.setOnclick(view -> onBackClick(view));
        infoText = findViewById(R.id.tv_info);
        resultImage = findViewById(R.id.iv_imageview);
    }

    private void onBackClick(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isRepay) {
            finish();
        } else {
            // Example: shoptype 0 opens the business-code order list, and 1 or any other value
            // opens the device order list.
            if (shopType==0){//我的订单(展业码)
                title="我的订单-展业码";
            }else {//我的订单(设备)
                title="我的订单-设备";
            }
            startActivity(new Intent(this, SlideFragmentActivity.class).putExtra("class_name",title));
            // Both purchase activities are finished through ActivityStack so they no longer sit
            // under the newly opened order list.
            ActivityStack.getInstance().finishActivity(ShoppingPayQuickActivity.class);
            ActivityStack.getInstance().finishActivity(ShoppingMallMActivity.class);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oprate_result;
    }
}
