/*
 * Lets the user change the login password by entering the current password and the new one twice.
 * The three fields refuse text selection, and each opens a custom keyboard from KeyboardHelper
 * when tapped instead of the system input method. Submitting runs checkInput, disables the button,
 * and starts authentication through the application's fingerAuthManager. Its token callback sends
 * the change request, and its finish callback either opens LoginActivity and finishes every
 * activity, or re-enables the button and shows the message.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.auth.FingerAuthManager;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.ErrorHandler;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.retrofit.CommonObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.keyboard.KeyboardHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class RetrieveGesturePasswordActivity extends BaseActivity implements View.OnClickListener{
    private EditText oldPassEdit;
    private EditText newPassEdit;
    private EditText confirmPassEdit;
    private Button submitButton;
    /**
     * Helper for the last field opened through focusField; each new tap replaces it, and focus
     * loss only hides it.
     */
    private KeyboardHelper keyboardHelper;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    /**
     * The views are set up from initData; initViews is left empty.
     */
    @Override
    protected void initData() {
        initView();
    }

    @Override
    protected void initViews() {

    }

    private void initView() {
        TopView topView = (TopView) findViewById(R.id.topView);
        topView.setActivity(this,true);


        oldPassEdit = (EditText)findViewById(R.id.current_pass);
        newPassEdit = (EditText)findViewById(R.id.new_pass);
        confirmPassEdit = (EditText)findViewById(R.id.ok_new_pass);
        setupPasswordField(oldPassEdit);
        setupPasswordField(newPassEdit);
        setupPasswordField(confirmPassEdit);
        submitButton = (Button)findViewById(R.id.submit_pass);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view id that come too quickly, as judged by ClickUtils, are
        // ignored.
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()){
            // Field taps arrive here because setupPasswordField registers this activity as each
            // field's click listener.
            case R.id.current_pass:
                focusField(oldPassEdit);
                break;
            case R.id.new_pass:
                focusField(newPassEdit);
                break;
            case R.id.ok_new_pass:
                focusField(confirmPassEdit);
                break;
            case R.id.submit_pass:
                if (checkInput()){
                    // Disabled to block duplicate submissions. It is re-enabled when the
                    // request ends or fails, or when authentication fails.
                    submitButton.setEnabled(false);
                    submitChange();
                }

        }
    }

    /**
     * 设置密码输入框，禁止长按和文本选择
     */
    private void setupPasswordField(final EditText field) {
        // Text selection and long press are turned off, and the action mode callback below blocks
        // the copy and paste menu.
        field.setTextIsSelectable(false);
        field.setLongClickable(false);
        field.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false cancels the action mode, so no selection menu appears.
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
        // On focus loss the custom keyboard is hidden and the field stops being focusable, so the
        // next tap arrives as a click that reopens it through focusField; on focus gain the system
        // input method is hidden.
        field.setOnClickListener(this);
        field.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v.equals(field)) {
                    if (!hasFocus) {
                        releaseKeyboardHelper();
                        field.setFocusable(false);
                    } else {
                        closeInput(field);
                        field.setFocusable(true);
                    }
                }
            }
        });


    }

    /**
     * Hides the system input method, restores the focusability removed on focus loss, focuses the
     * field, and shows a new KeyboardHelper bound to that field.
     */
    private void focusField(EditText focusField) {
        closeInput(focusField);
        focusField.setFocusable(true);
        focusField.setFocusableInTouchMode(true);
        focusField.requestFocus();
        keyboardHelper = new KeyboardHelper(this, null, focusField);
        keyboardHelper.showKeyboard();
    }
    /**
     * Hides the keyboard if shown but keeps the helper, which focusField later replaces.
     */
    private void releaseKeyboardHelper() {
        if (keyboardHelper != null) {
            if (keyboardHelper.isKeyboardShown()) {
                keyboardHelper.hideKeyboard();
            }
        }
    }

    /**
     * Hides the system soft keyboard for the window holding the given view.
     */
    public void closeInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns false. The current
     * password only has to be non-empty. Examples: "abc12" fails the 6-character minimum, "123456"
     * fails the all-digits rule, "abcdef" fails the all-letters rule, and "abc123" passes.
     */
    private boolean checkInput() {
        if (StringUtils.isEmpty(oldPassEdit.getText().toString())) {
            ToastUtil.show(this, "请输入原登录密码！");
            return false;
        }
        String newText = newPassEdit.getText().toString();
        if (StringUtils.isEmpty(newText)) {
            ToastUtil.show(this, "请输入新登录密码！");
            return false;
        }
        if (newText.length() < 6) {
            ToastUtil.show(this, "新登录密码不能少于6位！");
            return false;
        }
        Pattern pat = Pattern.compile("[0-9]*");
        if (pat.matcher(newText).matches()) {
            ToastUtil.show(this, "输入的新密码不能是纯数字,必须是数字与字母结合！");
            return false;
        }
        Pattern pat1 = Pattern.compile("[a-zA-Z]*");
        if (pat1.matcher(newText).matches()) {
            ToastUtil.show(this, "输入的新密码不能是纯字母,必须是数字与字母结合！");
            return false;
        }
        String confirmText = confirmPassEdit.getText().toString();
        if (StringUtils.isEmpty(confirmText)) {
            ToastUtil.show(this, "请再次输入新登录密码！");
            return false;
        }
        // The comparison is exact and case-sensitive.
        if (!newText.equals(confirmText)) {
            ToastUtil.show(this, "两次输入的新密码不一致！");
            return false;
        }
        return true;
    }
    private void submitChange() {
        // onStart2 runs before authentication, and the callbacks below call onFinish when they
        // end.
        onStart2();
        // Authentication starts with this activity and the fixed argument "38".
        ShangFuTongApplication.fingerAuthManager.startAuth(this, "38", new FingerAuthManager.AuthListener() {
            @Override
            public void onAuthFinished(boolean result, String msg) {
                // On success, LoginActivity is started and then every activity in ActivityStack is
                // finished.
                if (result) {
                    Intent intent = new Intent(RetrieveGesturePasswordActivity.this, LoginActivity.class);
                    startActivity(intent);
                    ActivityStack.getInstance().finishAll();
                } else {
                    submitButton.setEnabled(true);
                    ToastUtil.show(RetrieveGesturePasswordActivity.this, msg);
                }
                onFinish();
            }

            @Override
            public void onTokenReceived(Object token) {
                // The token is cast to a String before it is sent.
                changePassword((String) token);
            }
        });
    }
    public void changePassword(String token) {
        try {
            Map<String, Object> params = new HashMap<>();
            // The old and new passwords are sent as typed, together with the token from
            // authentication.
            params.put("oldLoginPwd", oldPassEdit.getText().toString());
            params.put("newLoginPwd", newPassEdit.getText().toString());
            params.put("token", token);
            NetWorks.EditPassword(this, params, new CommonObserver(this, false) {

                @Override
                public void onNext(Object data) {
                    // Each result is treated as CommonData.
                    handleResult((CommonData) data);
                }

                @Override
                public void onCompleted() {
                    submitButton.setEnabled(true);
                }

                @Override
                public void onError(Throwable e) {
                    // On error the loading indicator is hidden and the button is re-enabled.
                    submitButton.setEnabled(true);
                    ToastUtil.show(getApplicationContext(), "修改密码：error" + e.getMessage());
                    onFinish();
                }

                // Shows the server message, ends the loading state, then passes the result to
                // ErrorHandler.
                public void handleResult(CommonData content) {
                    ToastUtil.show(RetrieveGesturePasswordActivity.this, content.getMessage());
                    onFinish();
                    ErrorHandler.handle(RetrieveGesturePasswordActivity.this, content);
                }
            });
        } catch (Exception e) {
            // Failures while building the request are only printed.
            e.printStackTrace();
        }
    }


}
