/*
 * Runs the forgotten-password screen. The user enters an 11-digit phone number and requests an SMS
 * code, then types a new password twice and submits it. Clicks on all six bound views go to
 * onBtnSmsClick. That method first drops fast double clicks, then does one of four things: focuses
 * a text field, opens the custom keyboard popup for a password field, sends the SMS code through
 * AuthManager, or validates and submits the reset through NetWorks. setupViews must run before any
 * click is handled. It creates the countdown and captures the decor view that every popup attaches
 * to.
 */
package com.bellebex.youyifws.ui.activity.start;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.helper.AuthManager;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.KeyboardUtil;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.VerifyCodeTimer;
import com.bellebex.youyifws.ui.view.keyboard.KeyboardHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class LossPassActivity extends BaseActivity {
    /**
     * Created in setupViews and bound to btnSms. It is started only from the SMS send success
     * callback, and onDestroy unbinds it from the button.
     */
    private VerifyCodeTimer countdownButton;

    @BindView(R.id.topView)
    TopView topView;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.phoneNu)
    EditText phoneNu;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.authenticationNum)
    EditText authenticationNum;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.newPass)
    EditText newPass;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.okNewPass)
    EditText okNewPass;
    @BindView(R.id.btnSms)
    Button btnSms;
    @BindView(R.id.btnPass)
    Button btnPass;
    /**
     * Window root view captured in setupViews. Each KeyboardHelper is built against it, so it must
     * be set before the first password field is tapped.
     */
    private View decorView;
    /**
     * Holds the most recently opened custom keyboard, and each showPasswordPopup call replaces it.
     * It stays null until a password field is tapped, which is why dismissPasswordPopup checks it
     * first.
     */
    private KeyboardHelper passwordPopup;

    /**
     * Receives clicks from every id listed here. A repeat click on the same id that ClickUtils
     * reports as too fast returns before any branch runs.
     */
    @OnClick({R.id.phoneNu, R.id.authenticationNum, R.id.newPass, R.id.okNewPass, R.id.btnSms, R.id.btnPass})
    void onBtnSmsClick(View v) {
        if (ClickUtils.isFastDoubleClick(v.getId())){
            return;
        }
        switch (v.getId()) {
            case R.id.okNewPass:
                showPasswordPopup(okNewPass);
                break;
            case R.id.newPass:
                showPasswordPopup(newPass);
                break;
            case R.id.authenticationNum:
                // The plain text fields are made focusable and given the system soft keyboard. The
                // two password fields use the custom popup instead.
                authenticationNum.setFocusable(true);
                authenticationNum.setFocusableInTouchMode(true);
                authenticationNum.requestFocus();
                KeyboardUtil.showSoftInput(LossPassActivity.this,authenticationNum);
                break;
            case R.id.phoneNu:
                phoneNu.setFocusable(true);
                phoneNu.setFocusableInTouchMode(true);
                phoneNu.requestFocus();
                KeyboardUtil.showSoftInput(LossPassActivity.this,phoneNu);
                break;

            case R.id.btnPass:
                // Submits only when checkResetInput returns true. Each failed check has already
                // shown its own message.
                if (checkResetInput()){
                    resetPassword();
                }
                break;
            case R.id.btnSms:
                // Only the phone length is checked before the request, which carries the trimmed
                // number. The countdown starts only from onSuccess, and onResult does nothing
                // here.
                if (checkPhoneInput()){
                    AuthManager.getInstance().sendSmsCode(this,phoneNu.getText().toString().trim(),"3",new AuthManager.AuthCallback(){
                        @Override
                        public void onSuccess(Object data) {
                            countdownButton.startCountdown();
                            LossPassActivity.this.onSuccess("验证码已发送，请注意查收！");

                        }
                        @Override
                        public void onResult(boolean isSuccess, String info) {

                        }
                    });
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loss_pass;
    }

    @Override
    protected void initViews() {
        PageTracker.onPageStart("找回密码");
        setupViews();
    }

    private void setupViews() {
        countdownButton = new VerifyCodeTimer(60, "%sS", "获取验证码", "#E60012", "#CCCCCC");
        countdownButton.bindButton(btnSms);
        topView.setActivity(this, true);
        decorView = getWindow().getDecorView();
        // Only the two password fields get the copy and paste lockout and the focus listener that
        // hides the popup.
        setupEditText(newPass);
        setupEditText(okNewPass);
    }
    /**
     * Hides the system keyboard first so it does not appear alongside the custom one. It then
     * gives the field focus and builds a new KeyboardHelper on every call, dropping the reference
     * to the previous one.
     */
    private void showPasswordPopup(EditText editText) {
        KeyboardUtil.hideSoftInput(LossPassActivity.this,editText);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        passwordPopup = new KeyboardHelper(this, decorView, editText);
        passwordPopup.showKeyboard();
    }

    // Disables text selection and copy/paste on the password fields
    private void setupEditText(EditText editText) {
        editText.setTextIsSelectable(false);
        editText.setLongClickable(false);
        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so no copy or paste menu can appear on these fields.
        editText.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(android.view.ActionMode mode) {

            }
        });
        // The lambda passes the field itself so onEditFocusChanged can confirm that the event came
        // from that same view.
        editText.setOnFocusChangeListener((v, hasFocus) -> onEditFocusChanged(editText, v, hasFocus));
    }

    /**
     * On focus loss it hides the popup and makes the field unfocusable again, so only a click,
     * which sets it focusable in onBtnSmsClick, brings focus back. On focus gain it hides the
     * system keyboard again.
     */
    private void onEditFocusChanged(EditText editText, View v, boolean hasFocus) {
        if (v.equals(editText)) {
            if (!hasFocus) {
                dismissPasswordPopup();
                editText.setFocusable(false);
            } else {
                KeyboardUtil.hideSoftInput(LossPassActivity.this,editText);
                editText.setFocusable(true);
            }
        }
    }
    /**
     * Runs its checks in a fixed order and stops at the first failure, showing that failure's
     * message through onSuccess. The order is: trimmed phone length exactly 11, code not empty,
     * password not empty, at least 6 characters, not all digits, not all letters, confirmation not
     * empty, then both passwords equal. For example, "123456" fails the digit rule and "abcdef"
     * fails the letter rule. "abc123" passes, and so does "abcde!", because only all-digit and
     * all-letter passwords are rejected.
     */
    private boolean checkResetInput() {

        if (phoneNu.getText().toString().trim().length() != 11) {
            onSuccess("请输入11位手机号码！");
            return false;
        }
        if (StringUtils.isEmpty(authenticationNum.getText().toString())) {
            onSuccess("验证码为空");
            return false;
        }
        String newpass = newPass.getText().toString();

        if (StringUtils.isEmpty(newpass)){
            onSuccess("请输入新登录密码！");
            return false;
        }
        if (newpass.length() < 6) {
            onSuccess("新登录密码不能少于6位！");
            return false;
        }else if (Pattern.compile("[0-9]*").matcher(newpass).matches()) {
            onSuccess("输入的新密码不能是纯数字,必须是数字与字母结合！");
            return false;
        }else if (Pattern.compile("[a-zA-Z]*").matcher(newpass).matches()) {
            onSuccess("输入的新密码不能是纯字母,必须是数字与字母结合！");
            return false;
        }

        String newpass2 = okNewPass.getText().toString();
        if (StringUtils.isEmpty(newpass2)){
            onSuccess("请再次输入新登录密码！");
            return false;
        }


        if (!newpass.equals(newpass2)) {
            onSuccess("两次输入的新密码不一致！");
            return false;
        }

        return true;
    }

    /**
     * Applies the same phone rule as the first step of checkResetInput.
     */
    private boolean checkPhoneInput() {
        if (phoneNu.getText().toString().trim().length() != 11) {
            onSuccess("请输入11位手机号码！");
            return false;
        }
        return true;
    }
    /**
     * Posts the mobile, smsCode and loginPwd values through NetWorks.ResetLoginPwd. The observer's
     * onComplete passes the response to its own onSuccess, which shows a confirmation and finishes
     * the activity.
     */
    private void resetPassword() {
        Map<String, Object> p = new HashMap<>();
        p.put("mobile", phoneNu.getText().toString());
        p.put("smsCode", authenticationNum.getText().toString());
        p.put("loginPwd", newPass.getText().toString());
        NetWorks.ResetLoginPwd(LossPassActivity.this, p, new NorrovanObserver(LossPassActivity.this) {
            @Override
            public void onComplete(Object data) {
                onSuccess((CommonData) data);
            }

            // Declared on the anonymous observer rather than overridden. onComplete calls it with
            // the response cast to CommonData, so any other payload type throws
            // ClassCastException. Inside the observer the bare name onSuccess means this method,
            // hence the qualified call to the activity's own onSuccess below.
            public void onSuccess(CommonData data) {
                LossPassActivity.this.onSuccess("修改成功，返回登录!");
                LossPassActivity.this.finish();
            }

        });
    }
    /**
     * Does nothing when no popup has been created yet or when it is already hidden.
     */
    private void dismissPasswordPopup() {
        if (passwordPopup != null && passwordPopup.isKeyboardShown()) {
            passwordPopup.hideKeyboard();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases btnSms from the timer before the base class teardown runs.
        countdownButton.unbindButton();
        PageTracker.onPageEnd("找回密码");
        super.onDestroy();
    }
}
