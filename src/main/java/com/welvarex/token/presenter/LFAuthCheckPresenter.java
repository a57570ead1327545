/*
 * Sends an authorization check for a token and reports the server's verdict to an
 * LFAuthCheckCallback. ocrAuth stores the callback and builds a request from a random sequence id,
 * the token and an encrypted device-info blob that carries the detection type. It passes itself to
 * HttpHelper as the response handler. onSuccess turns the parsed check result into pass or fail,
 * and onFail forwards the request error.
 */
package com.welvarex.token.presenter;

import android.content.Context;

import cn.welvarex.ocr.SdkConfig;
import cn.welvarex.util.DebugLog;
import cn.welvarex.transformation.AffineJNI;
import cn.welvarex.util.http.BaseResult;
import cn.welvarex.util.http.DeviceInfo;
import cn.welvarex.util.http.HttpHelper;
import cn.welvarex.util.http.SdkResponseCallback;

import com.welvarex.card.presenter.LFOCRAuthData;

import java.util.HashMap;
import java.util.Map;

public class LFAuthCheckPresenter implements SdkResponseCallback {
    private static final String OCR_AUTH_URL = "https://cloudapi.vendor.example/v2/sdk/ocr_auth";

    /**
     * Set by ocrAuth and read by both response handlers, so one instance serves one request;
     * calling ocrAuth again before a response arrives replaces the callback.
     */
    private LFAuthCheckCallback mCallback;

    public void ocrAuth(Context context, String token, String detectionType, LFAuthCheckCallback callback){
        mCallback = callback;

        String sequenceId = DeviceInfo.randomId();

        Map<String, Object> params = new HashMap<>();
        params.put("sequence_id", sequenceId);
        params.put("token", token);
        params.put("extra", getExtraParam(detectionType));

        HttpHelper.request(context, SdkConfig.url(OCR_AUTH_URL), params, this);
    }

    private String getExtraParam(String detectionType) {
        // If building or encrypting the JSON throws, the empty string is returned and the request
        // is still sent with it.
        String extraEncrypt = "";
        try {
            Map<String, Object> extraParams = new HashMap<>();
            extraParams.put("detection_type", detectionType);

            String extraParam = DeviceInfo.buildInfoJson(extraParams);
            DebugLog.debug("v2/sdk/ocr_auth->extra=" + extraParam);

            extraEncrypt = AffineJNI.encrypt(extraParam);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return extraEncrypt;
    }

    @Override
    public void onSuccess(BaseResult result) {
        String dataJson = result.getData();
        LFOCRAuthData data = LFOCRAuthData.parseOCRAuthData(dataJson);
        if( data == null ) {
            mCallback.fail("-100", "服务器数据返回数据异常");
            return;
        }

        // Only check result 1 passes; result 3 reports code "2", while 2 and any other value
        // report code "1".
        if( data.getCheckResult() == 1) {
            mCallback.pass();
        } else if( data.getCheckResult() == 2) {
            mCallback.fail("1" , "识别功能启动失败");
        } else if( data.getCheckResult() == 3) {
            mCallback.fail("2" , "识别功能启动失败");
        } else {
            mCallback.fail("1" ,"识别功能启动失败");
        }
    }

    @Override
    public void onFail(BaseResult result, String errorCode, String errorDesc, String errorMessage) {
        // errorDesc is dropped; only the code and message reach the caller.
        mCallback.fail(errorCode, errorMessage);
    }
}
