/*
 * Runs a fingerprint check as a chain of nested callbacks: the local prerequisites first, then a
 * server existence check, a server init, a sensor scan through the shared AMC authenticator and a
 * server verify. Each step starts only from the previous one's success. The account key and the
 * stored finger token are read once and sent with all three requests. One dialog is shared by
 * every step, and each Step's onResult dismisses it and ends the flow through onAuthFinished.
 */
package com.bellebex.youyifws.common.auth;

import com.allhopes.amc.auth.AMCAuthenticatorCallback;
import com.allhopes.amc.auth.message.AMCAuthenticatorResponse;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.bean.CheckFingerIn;
import com.bellebex.youyifws.common.helper.AuthManager;
import com.bellebex.youyifws.threelib.fingerprint.FingerprintDialog;

/**
 * 指纹授权：用已开通的登录指纹验证本人，服务端验证通过后交回一次性 token，供随后的敏感操作
 * （如修改登录密码）携带。各步请求经 AuthManager，指纹扫描经 AMC 认证器。
 */
public class FingerAuthManager {
    /**
     * Prefixed to the stored user name to form the account key of all three requests: a stored
     * name "abc" gives "youyifws_yc_loginabc", and with no name stored the key is SCENE alone.
     */
    private static final String SCENE = "youyifws_yc_login";

    public interface AuthListener {
        /** The token the server handed out after the finger was verified. */
        void onTokenReceived(Object token);

        /** The flow ended without a token: result true means the session ended (back to login). */
        void onAuthFinished(boolean result, String msg);
    }

    /**
     * Verifies the signed-in user's fingerprint and hands on the token of its registration, which
     * the operation's request then carries. bizType names the operation (its business code); the
     * fingerprint requests have no field for it, so it is not sent.
     */
    public void startAuth(final BaseActivity activity, String bizType, final AuthListener listener) {
        final String account = SCENE + ShangFuTongApplication.mSharedPref.getString("user_names", "");
        final String fingerToken = ShangFuTongApplication.mSharedPref.getString("finger_login_token", "");
        // The null check comes first, so hasEnrolled is never called on a missing authenticator;
        // any of the three failing ends the flow before a request is made or a dialog is built.
        if (ShangFuTongApplication.amcAuthenticator == null || !ShangFuTongApplication.amcAuthenticator.hasEnrolled()
                || !ShangFuTongApplication.mSharedPref.getBoolean("finger_login_status")) {
            listener.onAuthFinished(false, "请先开通指纹登录");
            return;
        }
        // Created before the first request because every Step needs it in order to dismiss it,
        // though it is shown only once the init step succeeds.
        final FingerprintDialog dialog = new FingerprintDialog(activity);
        AuthManager.getInstance().checkFingerprint(activity, account, fingerToken, new Step(listener, dialog) {
            @Override
            public void onSuccess(Object data) {
                // The server knows no registration for this account and token, which gives the
                // same outcome as the local check.
                if (!((CheckFingerIn) data).isExist()) {
                    listener.onAuthFinished(false, "请先开通指纹登录");
                    return;
                }
                AuthManager.getInstance().verifyInit(activity, account, fingerToken, new Step(listener, dialog) {
                    @Override
                    public void onSuccess(Object init) {
                        dialog.show(ShangFuTongApplication.amcAuthenticator);
                        // The init answer's server_response is passed to the authenticator
                        // unchanged; the data of its answer goes back to the server in the verify
                        // request.
                        ShangFuTongApplication.amcAuthenticator.doAuthenticate(((CheckFingerIn) init).getServer_response(), new AMCAuthenticatorCallback() {
                            @Override
                            public void onStatus(int status) {
                                // Only status 103 changes the dialog's text; the scan goes on, and
                                // the flow ends only in onResult.
                                if (status == 103) dialog.setStatus("指纹不匹配，请再试一次");
                            }

                            @Override
                            public void onResult(AMCAuthenticatorResponse response) {
                                // Any result other than 100 ends the flow with false, which per
                                // AuthListener does not send the user back to login.
                                if (response.getResult() != 100) {
                                    dialog.dismiss();
                                    listener.onAuthFinished(false, "指纹验证失败");
                                    return;
                                }
                                dialog.setStatus("正在验证中...");
                                AuthManager.getInstance().verifyFingerprint(activity, account, fingerToken, response.getData(), new Step(listener, dialog) {
                                    @Override
                                    public void onSuccess(Object verified) {
                                        dialog.dismiss();
                                        // The token comes from the verify answer, not from the
                                        // stored finger token.
                                        listener.onTokenReceived(((CheckFingerIn) verified).getToken());
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    /** A server step: failures end the flow through the listener. */
    private abstract static class Step implements AuthManager.AuthCallback {
        private final AuthListener listener;
        private final FingerprintDialog dialog;

        Step(AuthListener listener, FingerprintDialog dialog) {
            this.listener = listener;
            this.dialog = dialog;
        }

        @Override
        public void onResult(boolean success, String message) {
            // The server's success flag is passed on as is, so a true here tells the caller the
            // session ended.
            dialog.dismiss();
            listener.onAuthFinished(success, message);
        }
    }
}
