package com.pelritra.library.alipaykeypad;

/**
 * 支付密码键盘的回调。
 */
public interface KeypadCallback {
    /** "忘记密码" tapped. */
    void onForgetPassword();

    /** All digits entered (as many as PasswordKeypad.setPasswordCount). */
    void onInputCompleted(CharSequence password);

    /** The close button tapped. */
    void onCancel();
}
