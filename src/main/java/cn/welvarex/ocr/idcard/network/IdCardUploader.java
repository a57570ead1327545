/*
 * Sends an ID card image, with licence and encrypted device details, to the recognition endpoint
 * and reports the outcome through IdCardCallback. recognize builds the parameter map, HttpHelper
 * performs the call, and the success handler parses the data with IdCardParser. It then checks, in
 * a fixed order, the parse result, the validity object, at least one valid field, the requested
 * side and the card info. Each failed check reports its own error code and stops, and a null
 * callback is tolerated on every path.
 */
package cn.welvarex.ocr.idcard.network;

import android.content.Context;

import cn.welvarex.ocr.SdkConfig;
import cn.welvarex.transformation.AffineJNI;
import cn.welvarex.util.http.BaseResult;
import cn.welvarex.util.http.DeviceInfo;
import cn.welvarex.util.http.HttpHelper;
import cn.welvarex.util.http.SdkResponseCallback;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class IdCardUploader {

    private Context context;

    public IdCardUploader(Context context) {
        this.context = context;
    }

    /**
     * side is 0 for front and 1 for back; any other value asks the server for "auto" and skips
     * both side checks below.
     */
    public void recognize(byte[] data, final int side, String detectType, int isAuto, boolean isVertical, final IdCardCallback callback) {
        Map<String, Object> params = buildRequestParams(data, side, detectType, isAuto, isVertical);
        HttpHelper.request(context, SdkConfig.url("https://cloudapi.welvarex.cn/v3/sdk/ocr/idcard"), params, new SdkResponseCallback() {
            @Override
            public void onSuccess(BaseResult result) {
                IdCardResult mIdCardResult = IdCardParser.parse(result.getData());
                if (mIdCardResult == null) {
                    if (callback != null) {
                        callback.onError("16", "解析数据失败");
                    }
                    return;
                }
                IdCardValidity validity = mIdCardResult.getValidity();
                if (validity == null) {
                    if (callback != null) {
                        callback.onError("16", "解析数据失败");
                    }
                    return;
                }
                // If all eight flags are false the result is rejected with code 17, even when card
                // info is present.
                boolean validField = validity.isAnyFieldValid();
                if (!validField) {
                    if (callback != null) {
                        callback.onError("17", "身份证识别有误");
                    }
                    return;
                }
                // A request for side 0 needs a server side of "front", so a returned "back" gives
                // code 18; with side 2 neither this check nor the next applies.
                if (side == 0 && !"front".equals(mIdCardResult.getSide())) {
                    if (callback != null) {
                        callback.onError("18", "请提供身份证国徽面");
                    }
                    return;
                }
                if (side == 1 && !"back".equals(mIdCardResult.getSide())) {
                    if (callback != null) {
                        callback.onError("19", "请提供身份证人像面");
                    }
                    return;
                }
                // Info is checked only after the side checks, so a wrong side is reported before
                // missing details.
                LFIDCard mCard = mIdCardResult.getInfo();
                if (mCard == null) {
                    if (callback != null) {
                        callback.onError("16", "解析数据失败");
                    }
                    return;
                }
                if (callback != null) {
                    callback.onResult(mCard, mIdCardResult.getRemark());
                }
            }

            @Override
            public void onFail(BaseResult result, String code, String status, String message) {
                if (callback == null) {
                    return;
                }
                // For code "1018" with a body, the parsed card, which may be null, goes to
                // onResult without the validity or side checks; if parsing fails, the server code
                // and message go to onError instead.
                if ("1018".equals(code) && result != null) {
                    IdCardResult idCardResult = IdCardParser.parse(result.getData());
                    if (idCardResult != null) {
                        callback.onResult(idCardResult.getInfo(), idCardResult.getRemark());
                    } else {
                        callback.onError(code, message);
                    }
                } else {
                    callback.onError(code, message);
                }
            }
        });
    }

    /**
     * Packs the detection options into the device info JSON, with is_vertical as 1 or 0, and
     * encrypts it; any exception yields an empty string, so the request is still sent with an
     * empty extra.
     */
    private String buildEncryptedExtra(String detectType, int isAuto, boolean isVertical) {
        try {
            Map<String, Object> extra = new HashMap<>();
            extra.put("detection_type", detectType);
            extra.put("is_auto", isAuto);
            extra.put("is_vertical", isVertical ? 1 : 0);
            return AffineJNI.encrypt(DeviceInfo.buildInfoJson(extra));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private Map<String, Object> buildRequestParams(byte[] data, int side, String detectType, int isAuto, boolean isVertical) {
        long timeStamp = new Date().getTime();
        // LinkedHashMap keeps the parameters in the order they are put.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("sequence_id", DeviceInfo.randomId());
        params.put("api_id", SdkConfig.licenseKey);
        if (1 == side) {
            params.put("side", "back");
        } else if (0 == side) {
            params.put("side", "front");
        } else {
            params.put("side", "auto");
        }
        params.put("return_type", true);
        params.put("extra", buildEncryptedExtra(detectType, isAuto, isVertical));
        // Milliseconds since the epoch, sent as a string.
        params.put("timestamp", String.valueOf(timeStamp));
        params.put("token", SdkConfig.apiKey);
        // The raw image bytes go under "file" alongside the text parameters.
        params.put("file", data);
        return params;
    }

    public interface IdCardCallback {
        void onResult(LFIDCard card, String remark);

        void onError(String errorCode, String errorMsg);
    }
}
