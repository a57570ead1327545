/*
 * Lets the user enable withdrawals by proving a phone number with an SMS code. initViews sets up
 * the title bar and attaches a 60-step VerifyCodeTimer to the SMS button. onClick checks the
 * inputs and then calls either requestSmsCode or requestOpenWithdraw. The countdown starts only
 * from the SMS request's completion callback, and a successful opening with status 1 closes the
 * screen. onDestroy detaches the timer from the button.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.WithdrawOpenStatusBean;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.VerifyCodeTimer;

import java.util.HashMap;
import java.util.Map;

/**
 * 开通提现页面
 */
public class OpenWithdrawActivity extends BaseActivity {

    /**
     * These fields are filled by OpenWithdrawActivity_ViewBinding and cleared again by its unbind.
     */
    @BindView(R.id.btn_sms)
    Button btnSms;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_sms)
    EditText etSms;

    /**
     * Created in initViews, started only after an SMS request completes, and unbound in onDestroy,
     * so it must exist before either of those runs.
     */
    private VerifyCodeTimer smsCountDown;

    @Override
    protected void initViews() {
        TopView topView = findViewById(R.id.topView);
        topView.setActivity(this, true);
        smsCountDown = new VerifyCodeTimer(60, "%sS", "获取验证码",
                "#E60012", "#CCCCCC");
        // After bindButton, startCountdown in requestSmsCode drives btnSms rather than a view
        // passed at that point.
        smsCountDown.bindButton(btnSms);
    }

    @OnClick({R.id.btn_sms, R.id.btn_next})
    public void onClick(View view) {
        // ClickUtils.isFastClick is keyed by the view id, so it works on top of the binding's
        // frame-level debouncing.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_sms:
                // Only the character count of the trimmed text is checked: "138 0000 0000" trims
                // to 13 characters and is rejected, while any 11 characters, digits or not, pass.
                if (etPhone.getText().toString().trim().length() != 11) {
                    onSuccess("请输入11位手机号码！");
                    return;
                }
                requestSmsCode();
                break;
            case R.id.btn_next:
                // The phone number is checked again on submit because the field can be edited
                // after the code was sent.
                if (etPhone.getText().toString().trim().length() != 11) {
                    onSuccess("请输入11位手机号码！");
                    return;
                }
                if (StringUtils.isEmpty(etSms.getText().toString())) {
                    onSuccess("验证码不为空");
                    return;
                }
                requestOpenWithdraw();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the trimmed phone and code as the "phone" and "smsCode" entries of the request map. A
     * status of 1 shows a success message and finishes the activity; any other status shows the
     * bean's failMessage and leaves the user on the screen to retry.
     */
    private void requestOpenWithdraw() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", etPhone.getText().toString().trim());
        map.put("smsCode", etSms.getText().toString().trim());
        NetWorks.taxUserRegister(this, map, new NorrovanObserver<WithdrawOpenStatusBean>(OpenWithdrawActivity.this) {
            @Override
            public void onComplete(WithdrawOpenStatusBean o) {
                handleResult(o);
            }

            public void handleResult(WithdrawOpenStatusBean bean) {
                if (bean.getStatus() == 1) {
                    OpenWithdrawActivity.this.onSuccess("开通成功");
                    OpenWithdrawActivity.this.finish();
                } else {
                    OpenWithdrawActivity.this.onSuccess(bean.getFailMessage());
                }
            }
        });
    }

    /**
     * The observer is raw-typed, so onComplete receives Object and casts it to CommonData, though
     * its contents are not read. Because the countdown starts inside onComplete rather than when
     * the request is sent, the button is not locked before a response arrives.
     */
    private void requestSmsCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", etPhone.getText().toString().trim());
        NetWorks.sendRegisterSms(this, map, new NorrovanObserver(OpenWithdrawActivity.this) {
            @Override
            public void onComplete(Object o) {
                handleResult((CommonData) o);
            }

            public void handleResult(CommonData commonData) {
                OpenWithdrawActivity.this.onSuccess("验证码已发送，请注意查收！");
                OpenWithdrawActivity.this.smsCountDown.startCountdown();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_openwithdraw;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is unbound after super.onDestroy; smsCountDown is assumed non-null because
        // initViews assigned it.
        smsCountDown.unbindButton();
    }
}
