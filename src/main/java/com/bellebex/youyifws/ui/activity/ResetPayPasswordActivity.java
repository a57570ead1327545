/*
 * Lets the signed-in user set or reset the payment password by confirming an SMS code sent to the
 * phone number stored in shared preferences. initViews wires the views, and every tap goes through
 * onClick, which sends the code, validates and submits, or moves focus to an input. The two
 * password fields use the in-app KeyboardHelper instead of the system soft input. A tap calls
 * focusInput, and losing focus hides that keyboard and makes the field unfocusable again, so the
 * next tap arrives as a click. The countdown timer starts only after a successful send and is
 * cancelled in onDestroy.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.helper.AuthManager;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.KeyboardUtil;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.view.VerifyCodeTimer;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.keyboard.KeyboardHelper;

import java.util.HashMap;
import java.util.Map;

public class ResetPayPasswordActivity extends BaseActivity implements View.OnClickListener {

    private String mobile;
    private Button sendCodeButton;
    private VerifyCodeTimer countDownButton;
    private EditText smsCodeEdit;
    private EditText passwordEdit;
    private EditText confirmPasswordEdit;
    private Button submitButton;
    private KeyboardHelper keyboardHelper;
    private TextView phoneText;
    /**
     * "12" selects the set-password title and is the value handleResponse checks. initViews
     * overwrites it with the intent's "type" extra, so a launch without that extra leaves null and
     * gets the reset title.
     */
    public String type = "12";


    @Override
    protected void initViews() {
        PageTracker.onPageStart("设置密码");
        type = getIntent().getStringExtra("type");
        TopView topView = findViewById(R.id.top_view);
        topView.setActivity(this, true);
        if ("12".equals(type)) {
            topView.setTitleText("设置支付密码");
        } else {
            topView.setTitleText("重置支付密码");
        }

        // Kept in a field so sendSmsCode can start it and onDestroy can cancel it.
        countDownButton = new VerifyCodeTimer(60, "%sS", "获取验证码", "#E60012", "#CCCCCC");
        sendCodeButton = findViewById(R.id.send_msg_code);
        sendCodeButton.setOnClickListener(this);
        countDownButton.bindButton(sendCodeButton);

        phoneText = findViewById(R.id.phone_text);
        // Empty when the "user_names" preference is missing. The same value is shown, sent with
        // the SMS request and sent with the reset request.
        mobile = ShangFuTongApplication.mSharedPref.getString("user_names", "");
        phoneText.setText(mobile);


        smsCodeEdit = findViewById(R.id.sms_code_edit);
        smsCodeEdit.setOnClickListener(this);

        passwordEdit = findViewById(R.id.sms_password_edit);
        confirmPasswordEdit = findViewById(R.id.confirm_password_edit);

        setupInput(passwordEdit);
        setupInput(confirmPasswordEdit);

        //确认
        submitButton = findViewById(R.id.sure_btn);
        submitButton.setOnClickListener(this);
    }

    /**
     * Hides the system soft input, makes the field focusable and focused, then opens a new
     * KeyboardHelper for it. Each call replaces keyboardHelper, so dismissKeyboard only hides the
     * keyboard opened most recently.
     */
    private void focusInput(EditText editText) {
        KeyboardUtil.hideSoftInput(this, editText);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        keyboardHelper = new KeyboardHelper(this, editText);
        keyboardHelper.showKeyboard();
    }

    /**
     * Returning false from onCreateActionMode stops the copy and paste action mode from starting,
     * so password text can't be selected or copied. Clicks and focus changes are routed to onClick
     * and onEditFocusChanged.
     */
    private void setupInput(EditText input) {
        input.setTextIsSelectable(false);
        input.setLongClickable(false);
        input.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        input.setOnClickListener(this);
        input.setOnFocusChangeListener((v, hasFocus) -> onEditFocusChanged(input, v, hasFocus));
    }


    /**
     * On focus loss this hides the in-app keyboard and calls setFocusable(false), which also
     * clears focusable-in-touch-mode. The next tap then fires onClick and reopens the keyboard
     * through focusInput. On focus gain only the system soft input is hidden.
     */
    private void onEditFocusChanged(EditText input, View v, boolean hasFocus) {
        if (v.equals(input)) {
            if (!hasFocus) {
                dismissKeyboard();
                input.setFocusable(false);
            } else {
                KeyboardUtil.hideSoftInput(this, input);
                input.setFocusable(true);
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Drops the tap when ClickUtils reports it as a fast click on the same view id, so a
        // double tap does not send two requests.
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }

        switch (v.getId()) {
            case R.id.send_msg_code:
                sendSmsCode();
                break;
            case R.id.sure_btn:
                // The SMS code is checked before validateInputs. For example, an empty code with
                // two matching passwords still stops here with the empty-code message and sends
                // nothing.
                if (StringUtils.isEmpty(smsCodeEdit.getText().toString())) {
                    onSuccess("验证码不能为空");
                } else if (validateInputs()) {
                    resetPayPassword();
                }

                break;
            case R.id.back:
                onBackPressed();
                break;

            // Unlike the password fields, the SMS code field takes focus and opens the system soft
            // input.
            case R.id.sms_code_edit:
                smsCodeEdit.setFocusable(true);
                smsCodeEdit.setFocusableInTouchMode(true);
                smsCodeEdit.requestFocus();
                KeyboardUtil.showSoftInput(ResetPayPasswordActivity.this, smsCodeEdit);
                break;

            case R.id.sms_password_edit:
                focusInput(passwordEdit);
                break;

            case R.id.confirm_password_edit:
                focusInput(confirmPasswordEdit);
                break;
        }
    }

    /**
     * Returns true only when both passwords are non-empty and equal. The first failing check
     * reports its message through onSuccess and stops. For example, "abc" against "abd" passes
     * both empty checks and fails only on the mismatch. The comparison is exact, with no trimming.
     */
    private boolean validateInputs() {
        String password = passwordEdit.getText().toString();
        if (StringUtils.isEmpty(password)) {
            onSuccess("请输入密码！");
            return false;
        }
        String confirm = confirmPasswordEdit.getText().toString();
        if (StringUtils.isEmpty(confirm)) {
            onSuccess("请再次输入密码！");
            return false;
        }
        if (!password.equals(confirm)) {
            onSuccess("两次输入的密码不一致！");
            return false;
        }
        return true;
    }

    private void sendSmsCode() {
        // Code type "4" is sent through AuthManager. The countdown starts only after a successful
        // send, so a failed send leaves the button usable.
        AuthManager.getInstance().sendSmsCode(this, mobile, "4", new AuthManager.AuthCallback() {
            @Override
            public void onSuccess(Object data) {
                countDownButton.startCountdown();
                ResetPayPasswordActivity.this.onSuccess("验证码已发送，请注意查收！");
            }

            @Override
            public void onResult(boolean success, String message) {

            }
        });
    }

    /**
     * 重置支付密码
     */
    private void resetPayPassword() {

        // The request carries the SMS code, the new password as typed and the stored phone number.
        Map<String, Object> pairs = new HashMap<>();
        pairs.put("smsCode", smsCodeEdit.getText().toString());
        pairs.put("payPwd", passwordEdit.getText().toString());
        pairs.put("mobile", mobile);

        NetWorks.ResetPayPwd(this, pairs, new NorrovanObserver(this, true, true) {
            @Override
            public void onComplete(Object data) {
                handleResponse((CommonData) data);
            }

            @Override
            public void onError(CommonData data) {
                // A failure is recorded under the same event name as a success, with the server
                // message in place of "SUCCESS".
                EventTracker.recordEvent("appSetPayPwd", data.getMessage());
                ToastUtil.show(data.getMessage());
            }

            public void handleResponse(CommonData result) {
                EventTracker.recordEvent("appSetPayPwd", "SUCCESS");
                if ("12".equals(type)) {
                    ResetPayPasswordActivity.this.onSuccess("设置成功!");
                } else {
                    ResetPayPasswordActivity.this.onSuccess("设置成功!");

                }
                // The screen closes only after a success. On error the user stays on the form with
                // the entered values.
                onBackPressed();

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pay_password;
    }

    /**
     * Hides nothing unless a helper exists and reports its keyboard shown, so a focus loss before
     * any password tap has no effect.
     */
    private void dismissKeyboard() {
        if (keyboardHelper != null && keyboardHelper.isKeyboardShown()) {
            keyboardHelper.hideKeyboard();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the base class tears down the activity. It also closes the
        // page tracking opened in initViews under the same page name.
        countDownButton.cancel();
        PageTracker.onPageEnd("设置密码");
        super.onDestroy();
    }
}
