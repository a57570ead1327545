/*
 * Runs the app's authentication requests: SMS code sending, an agent server status check that
 * opens a follow-up screen, and fingerprint and pay token calls. Each method that builds an
 * AMCAuthenticatorParam message uses the account name, the amcAuthenticator device id and fixed
 * arguments, puts the message under the key message and sends it through a NetWorks call. In the
 * fingerprint and token methods, a parsed response goes to onSuccess and a Throwable goes to
 * onResult(false, its message). A CommonData error goes to onResult with true only for code 0103.
 * The manager keeps no state between calls.
 */
package com.bellebex.youyifws.common.helper;

import android.content.Intent;

import com.allhopes.amc.auth.param.AMCAuthenticatorParam;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.bean.AgentServerStatus;
import com.bellebex.youyifws.common.bean.CheckFingerIn;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.MsgValidCode;
import com.bellebex.youyifws.common.bean.Token;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.CardInfoHandActivity;
import com.bellebex.youyifws.ui.activity.FaceActivity;
import com.pelritra.library.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class AuthManager {
    /**
     * Volatile so that a thread that sees a non-null reference in the unlocked first check of
     * getInstance also sees the fully built object.
     */
    private static volatile AuthManager instance;

    /**
     * Double-checked locking. The outer null check skips the lock once the instance exists. The
     * second check inside the lock stops two threads that both passed the first check from each
     * creating an instance.
     */
    public static AuthManager getInstance() {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                }
            }
        }
        return instance;
    }


    /**
     * onSuccess carries the parsed response or a value taken from it. onResult carries a flag plus
     * a server or exception message.
     */
    public interface AuthCallback {
        void onSuccess(Object data);

        void onResult(boolean success, String message);
    }

    /**
     * Sends phone as mobile and type as validateType. Only onComplete is overridden here, and it
     * always passes the same fixed notice string to onSuccess, never the MsgValidCode body. This
     * method never calls onResult.
     */
    public void sendSmsCode(final BaseActivity activity, String phone, String type,
                            final AuthCallback callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("validateType", type);
        NetWorks.SendMsgCode(activity, params, new NorrovanObserver<MsgValidCode>(activity) {
            @Override
            public void onComplete(MsgValidCode msgValidCode) {
                handleResponse((MsgValidCode) msgValidCode);
            }

            public void handleResponse(MsgValidCode msgBody) {
                callback.onSuccess("验证码已发送，请注意查收！");
            }
        });
    }

    /**
     * Asks the server how the user's data should be completed and opens the matching screen. A
     * null activity returns at once and sends no request.
     */
    public void checkAgentServerStatus(final BaseActivity activity) {
        if (activity == null)
            return;
        NetWorks.GetAgentServerStatus(activity, null, new NorrovanObserver<AgentServerStatus>(activity, false, true) {
            @Override
            public void onComplete(AgentServerStatus result) {
                handleResponse((AgentServerStatus) result);
            }

            public void handleResponse(AgentServerStatus result) {
                // Example: completDataMethod 1 stores riskvalid false and opens FaceActivity. A
                // value of 0 stores riskvalid true and opens CardInfoHandActivity. Any other value
                // stores and opens nothing, though the finish check below still runs.
                if (result.getCompletDataMethod().intValue() == 1) {
                    ShangFuTongApplication.mSharedPref.putBoolean("riskvalid", false);
                    activity.startActivity(new Intent(activity, FaceActivity.class));
                } else if (result.getCompletDataMethod().intValue() == 0) {
                    ShangFuTongApplication.mSharedPref.putBoolean("riskvalid", true);
                    activity.startActivity(new Intent(activity, CardInfoHandActivity.class));
                }

                // Closes the calling screen only when its local class name contains
                // AuthFaieldInfoActivity, so that screen gives way to the one just started. Other
                // callers stay open.
                if (activity.getLocalClassName().contains("AuthFaieldInfoActivity")) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Sends a check message built from the account and device feature id through CheckForYc. A
     * CheckFingerIn response reaches onSuccess unchanged.
     */
    public void checkFingerprint(BaseActivity activity, String accountName, String deviceFeatureId, final AuthCallback callback) {
        Map<String, Object> params = new HashMap<>();
        String checkParam = AMCAuthenticatorParam.getCheckParam(accountName, ShangFuTongApplication.amcAuthenticator.getDeviceId(), 1, "2.0", deviceFeatureId);
        params.put("message", checkParam);
        NetWorks.CheckForYc(activity, params, new NorrovanObserver<CheckFingerIn>(activity, false, true) {
            @Override
            public void onComplete(CheckFingerIn result) {
                handleResponse((CheckFingerIn) result);
            }

            @Override
            public void onError(Throwable e) {
                callback.onResult(false, e.getMessage());
            }

            @Override
            public void onError(CommonData commonData) {
                // Code 0103 is the one CommonData error reported with success true. For example,
                // 0103 gives onResult(true, message) and any other code gives onResult(false,
                // message). The same rule repeats in every method below.
                if (commonData.getCode().equals("0103"))
                    callback.onResult(true, commonData.getMessage());
                else
                    callback.onResult(false, commonData.getMessage());
            }

            public void handleResponse(CheckFingerIn checkFingerIn) {
                callback.onSuccess(checkFingerIn);
            }
        });
    }

    /**
     * Requests registration init data. Unlike the other fingerprint messages, this one is built
     * without a deviceFeatureId.
     */
    public void applyFingerprintInit(BaseActivity activity, String accountName, final AuthCallback callback) {
        Map<String, Object> params = new HashMap<>();
        String initParam = AMCAuthenticatorParam.getRegisterInitParam(accountName, ShangFuTongApplication.amcAuthenticator.getDeviceId(), 1, "2.0");
        params.put("message", initParam);
        NetWorks.ApplyInitForYc(activity, params, new NorrovanObserver<CheckFingerIn>(activity, false, true) {

            @Override
            public void onComplete(CheckFingerIn result) {
                handleResponse((CheckFingerIn) result);
            }

            @Override
            public void onError(Throwable e) {
                callback.onResult(false, e.getMessage());
            }

            @Override
            public void onError(CommonData commonData) {
                if (commonData.getCode().equals("0103"))
                    callback.onResult(true, commonData.getMessage());
                else
                    callback.onResult(false, commonData.getMessage());
            }

            public void handleResponse(CheckFingerIn checkFingerIn) {
                callback.onSuccess(checkFingerIn);
                // Runs after onSuccess, so the callback has already been given the response when
                // the server response is logged.
                LogUtil.log("Deey", "" + checkFingerIn.getServer_response());
            }
        });
    }

    /**
     * Registers a fingerprint by sending the register message, fingerprintType and payPassword in
     * one request through ApplyForYc.
     */
    public void applyFingerprint(BaseActivity activity, String fingerprintType, String payPassword, String accountName, String deviceFeatureId, final AuthCallback callback) {
        Map<String, Object> params = new HashMap<>();
        String registerParam = AMCAuthenticatorParam.getRegisterParam(accountName, ShangFuTongApplication.amcAuthenticator.getDeviceId(), 1, "2.0", deviceFeatureId);
        params.put("message", registerParam);
        params.put("fingerprintType", fingerprintType);
        params.put("payPassword", payPassword);
        NetWorks.ApplyForYc(activity, params, new NorrovanObserver<CheckFingerIn>(activity, false, true) {

            @Override
            public void onComplete(CheckFingerIn result) {
                handleResponse((CheckFingerIn) result);
            }


            @Override
            public void onError(Throwable e) {
                callback.onResult(false, e.getMessage());
            }

            @Override
            public void onError(CommonData commonData) {
                if (commonData.getCode().equals("0103"))
                    callback.onResult(true, commonData.getMessage());
                else
                    callback.onResult(false, commonData.getMessage());
            }

            public void handleResponse(CheckFingerIn checkFingerIn) {
                callback.onSuccess(checkFingerIn);
                // Logs the whole response object's string form after the callback has been given
                // it.
                LogUtil.log("Deey", "" + checkFingerIn.toString());
            }
        });
    }

    /**
     * Builds the same register message as applyFingerprint but sends it through ApplyForYcPay,
     * with payToken under the key token in place of a pay password.
     */
    public void applyFingerprintPay(BaseActivity activity, String fingerprintType, String payToken, String accountName, String deviceFeatureId, final AuthCallback callback) {
        Map<String, Object> params = new HashMap<>();
        String registerParam = AMCAuthenticatorParam.getRegisterParam(accountName, ShangFuTongApplication.amcAuthenticator.getDeviceId(), 1, "2.0", deviceFeatureId);
        params.put("message", registerParam);
        params.put("fingerprintType", fingerprintType);
        params.put("token", payToken);
        NetWorks.ApplyForYcPay(activity, params, new NorrovanObserver<CheckFingerIn>(activity, false, true) {
            @Override
            public void onComplete(CheckFingerIn result) {
                handleResponse((CheckFingerIn) result);
            }

            @Override
            public void onError(Throwable e) {
                callback.onResult(false, e.getMessage());
            }

            @Override
            public void onError(CommonData commonData) {
                if (commonData.getCode().equals("0103"))
                    callback.onResult(true, commonData.getMessage());
                else
                    callback.onResult(false, commonData.getMessage());
            }

            public void handleResponse(CheckFingerIn checkFingerIn) {
                callback.onSuccess(checkFingerIn);
                LogUtil.log("Deey", "" + checkFingerIn.toString());
            }
        });
    }

    /**
     * Exchanges a pay password for a token through ApplyForYcPaygetToken. No AMCAuthenticatorParam
     * message is built here.
     */
    public void applyPayToken(BaseActivity activity, String payPassword, final AuthCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("payPassword", payPassword);
        NetWorks.ApplyForYcPaygetToken(activity, params, new NorrovanObserver<Token>(activity, false, true) {

            @Override
            public void onComplete(Token result) {
                handleResponse((Token) result);
            }


            @Override
            public void onError(Throwable e) {
                callback.onResult(false, e.getMessage());
            }

            @Override
            public void onError(CommonData commonData) {
                if (commonData.getCode().equals("0103"))
                    callback.onResult(true, commonData.getMessage());
                else
                    callback.onResult(false, commonData.getMessage());
            }

            public void handleResponse(Token accessToken) {
                // The onSuccess argument is the token String taken from the response, not the
                // Token object. Every other method here passes the whole response.
                callback.onSuccess(accessToken.getToken());
            }
        });
    }

    /**
     * Requests authentication init data through VerifyInitForYc, with a message built from the
     * account and device feature id.
     */
    public void verifyInit(BaseActivity activity, String accountName, String deviceFeatureId, final AuthCallback callback) {
        Map<String, Object> params = new HashMap<>();
        String authenticatorInitParam = AMCAuthenticatorParam.getAuthenticatorInitParam(accountName, ShangFuTongApplication.amcAuthenticator.getDeviceId(), 1, "2.0", deviceFeatureId);
        params.put("message", authenticatorInitParam);
        NetWorks.VerifyInitForYc(activity, params, new NorrovanObserver<CheckFingerIn>(activity, false, true) {
            @Override
            public void onComplete(CheckFingerIn result) {
                handleResponse((CheckFingerIn) result);
            }

            @Override
            public void onError(Throwable e) {
                callback.onResult(false, e.getMessage());
            }

            @Override
            public void onError(CommonData commonData) {
                if (commonData.getCode().equals("0103"))
                    callback.onResult(true, commonData.getMessage());
                else
                    callback.onResult(false, commonData.getMessage());
            }

            public void handleResponse(CheckFingerIn checkFingerIn) {
                callback.onSuccess(checkFingerIn);

            }
        });

    }

    /**
     * Sends an authentication message that also carries the token argument through VerifyForYc.
     */
    public void verifyFingerprint(BaseActivity activity, String accountName, String deviceFeatureId, String token, final AuthCallback callback) {
        Map<String, Object> params = new HashMap<>();
        String validAuthParam = AMCAuthenticatorParam.getAuthenticatorParam(accountName, ShangFuTongApplication.amcAuthenticator.getDeviceId(), 1, "2.0", deviceFeatureId, token);
        params.put("message", validAuthParam);
        NetWorks.VerifyForYc(activity, params, new NorrovanObserver<CheckFingerIn>(activity, false, true) {
            @Override
            public void onComplete(CheckFingerIn result) {
                handleResponse((CheckFingerIn) result);
            }

            @Override
            public void onError(Throwable e) {
                callback.onResult(false, e.getMessage());
            }

            @Override
            public void onError(CommonData commonData) {
                if (commonData.getCode().equals("0103"))
                    callback.onResult(true, commonData.getMessage());
                else
                    callback.onResult(false, commonData.getMessage());
            }

            public void handleResponse(CheckFingerIn checkFingerIn) {
                callback.onSuccess(checkFingerIn);
            }
        });
    }

    /**
     * Builds a multi-finger update message but posts it through VerifyForYc, the same call
     * verifyFingerprint uses. Only the message content tells the two requests apart.
     */
    public void updateFingerprints(final BaseActivity activity, String accountName, String deviceFeatureId, final AuthCallback callback) {
        Map<String, Object> params = new HashMap<>();
        String validAuthParam = AMCAuthenticatorParam.getAuthUpdateMultiFingersParam(accountName, ShangFuTongApplication.amcAuthenticator.getDeviceId(), 1, "2.0", deviceFeatureId);
        params.put("message", validAuthParam);
        NetWorks.VerifyForYc(activity, params, new NorrovanObserver<CheckFingerIn>(activity, false, true) {

            @Override
            public void onComplete(CheckFingerIn result) {
                handleResponse((CheckFingerIn) result);
            }

            @Override
            public void onError(CommonData commonData) {
                if (commonData.getCode().equals("0103"))
                    callback.onResult(true, commonData.getMessage());
                else
                    callback.onResult(false, commonData.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                callback.onResult(false, e.getMessage());
            }

            public void handleResponse(CheckFingerIn checkFingerIn) {
                callback.onSuccess(checkFingerIn);
            }
        });
    }
}
