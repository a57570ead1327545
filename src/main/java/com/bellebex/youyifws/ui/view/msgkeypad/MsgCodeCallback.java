/*
 * Host hooks for requesting a verification code and receiving the entered one.
 */
package com.bellebex.youyifws.ui.view.msgkeypad;

public interface MsgCodeCallback {
    void requestCode();
    void submitCode(CharSequence code);
}
