/*
 * Requests an access token. It signs the license key, app secret and current time, then posts them
 * with the detection type and a random sequence id. On success it hands the token to the callback
 * and keeps it in SdkConfig.apiKey. On failure it shows a dialog whose retry button reruns the
 * whole request.
 */
package com.welvarex.token.presenter;

import android.app.Activity;
import android.content.DialogInterface;

import cn.welvarex.util.SignUtils;
import cn.welvarex.ocr.SdkConfig;
import cn.welvarex.util.http.BaseResult;
import cn.welvarex.util.http.DeviceInfo;
import cn.welvarex.util.http.HttpHelper;
import cn.welvarex.util.http.SdkResponseCallback;

import com.welvarex.utils.LFAlertUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LFTokenPresenter {
    private static final String GET_TOKEN_URL = "https://cloudapi.vendor.example/v2/sdk/get_token";

    public void obtainToken(final Activity activity, final String detectionType, final String appSecret, final LFObtainTokenCallback callback) {
        String timeStamp = String.valueOf(new Date().getTime());
        String sequenceId = DeviceInfo.randomId();
        String apiId = SdkConfig.licenseKey;
        // The signature covers the key, secret and millisecond timestamp joined without
        // separators; the secret itself is not put in the request parameters.
        String sign = SignUtils.sign(apiId + appSecret + timeStamp);

        Map<String, Object> params = new HashMap<>();
        params.put("sequence_id", sequenceId);
        params.put("api_id", apiId);
        params.put("detection_type", detectionType);
        params.put("timestamp", timeStamp);
        params.put("sign", sign);

        HttpHelper.request(activity.getApplicationContext(), SdkConfig.url(GET_TOKEN_URL), params, new SdkResponseCallback() {
            @Override
            public void onSuccess(BaseResult result) {
                String dataJson = result.getData();
                LFTokenData data = LFTokenData.parseGetTokenData(dataJson);
                // A null parse result or a null callback skips both the callback and the stored
                // token; the token is stored after the callback returns, so code inside the
                // callback still sees the previous SdkConfig.apiKey.
                if (data != null && callback != null) {
                    callback.callback(data.getToken());
                    //记录返回的token
                    SdkConfig.apiKey = data.getToken();
                }
            }

            @Override
            public void onFail(BaseResult result, String errorCode, String errorDesc, String errorMessage) {
                // The dialog shows errorDesc; the first button only dismisses it, leaving the
                // caller's callback uncalled.
                LFAlertUtil.showTwoButtonAlert(activity, errorDesc, "退出", "再试一次", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retry calls obtainToken again, so a new timestamp, sequence id and
                        // signature are produced.
                        obtainToken(activity, detectionType, appSecret, callback);
                    }
                });
            }
        });
    }
}
