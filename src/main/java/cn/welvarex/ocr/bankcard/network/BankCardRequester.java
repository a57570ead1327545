/*
 * Builds and sends the bank-card recognition request and turns the reply into a BankCardCallback
 * result. send posts the map from buildParams through HttpHelper to a URL resolved by SdkConfig.
 * The map holds the caller's parameters first, then fixed fields, with the detection type, auto
 * flag and vertical flag packed into JSON and passed through AffineJNI.encrypt. On success the
 * reply data is parsed by BankCardResponseParser, and a missing response or card becomes failure
 * code 16. Transport failures pass the helper's code and message through.
 */
package cn.welvarex.ocr.bankcard.network;

import android.content.Context;
import android.util.Log;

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

/**
 * 功能：银行卡请求封装类
 */

public class BankCardRequester {

    /**
     * Held for the life of the requester and passed to HttpHelper on every send.
     */
    private Context context;

    public BankCardRequester(Context context) {
        this.context = context;
    }

    /**
     * 发送请求
     */
    public void send(final int flag,final boolean ifCortSupport, final String extra, final byte[] imageData,
                     final Map<String, Object> customParams, final BankCardCallback callback) {
        HttpHelper.request(context, SdkConfig.url("https://cloudapi.example/v2/sdk/ocr/bankcard"), buildParams(imageData, extra, flag, ifCortSupport, customParams),
                new SdkResponseCallback() {
                    @Override
                    public void onSuccess(BaseResult httpResult) {
                        String data = httpResult.getData();
                        BankCardResponse bankCardResponse = BankCardResponseParser.parseJson(data);
                        if (bankCardResponse != null) {
                            if (null != callback) {
                                // A parsed response can still lack a card, for example when the
                                // reply has no result object, and that reports the same code 16 as
                                // an unparseable reply.
                                if (bankCardResponse.getCard() != null) {
                                    callback.onSuccess2(bankCardResponse.getCard());
                                } else {
                                    Log.e("LFCardDetector", "解析数据失败");
                                    callback.onFail2("16", "解析数据失败");

                                }
                            }
                        } else {
                            // parseJson returns null only for null or empty data, so this branch
                            // covers a reply with no body.
                            Log.e("LFCardDetector", "解析数据失败");
                            if (null != callback) {
                                callback.onFail2("16", "解析数据失败");
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResult baseResult, String errorCode, String errorType, String errorMessage) {
                        // errorType is only logged; the callback receives errorCode and
                        // errorMessage.
                        Log.e("LFCardDetector", "error:" + errorCode + ";" + errorType);
                        if (null != callback) {
                            callback.onFail2(errorCode,errorMessage);
                        }
                    }
                });
    }

    /**
     * 封装请求参数
     */
    private Map<String, Object> buildParams(byte[] image, String extra,int flag,boolean ifCortSupport,Map<String, Object> customParams) {
        // Milliseconds since the epoch, sent as a decimal string in the timestamp field.
        long timeStamp = new Date().getTime();
        Map<String, Object> map = new LinkedHashMap<>();
        // Caller entries go in first, so a key that matches a fixed field below, such as file or
        // token, is overwritten by the value set here; LinkedHashMap keeps this insertion order
        // when iterated.
        if (customParams != null && !customParams.isEmpty()) {
            for (Map.Entry<String, Object> entry : customParams.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        map.put("sequence_id", DeviceInfo.randomId());
        map.put("api_id", SdkConfig.licenseKey);
        map.put("extra", encryptExtra(extra,flag,ifCortSupport));
        map.put("timestamp", String.valueOf(timeStamp));
        map.put("token", SdkConfig.apiKey);
        // The raw image bytes go in under file; how they are encoded on the wire is left to
        // HttpHelper.
        map.put("file", image);
        return map;
    }



    /**
     * 对extra加密
     */
    private String encryptExtra(String extra,int flag,boolean ifCortSupport) {
        try {
            Map<String, Object> extraMap = new HashMap<>();
            extraMap.put("detection_type", extra);
            // flag is sent as given, while ifCortSupport becomes 1 for true and 0 for false.
            extraMap.put("is_auto", Integer.valueOf(flag));
            extraMap.put("is_vertical", Integer.valueOf(ifCortSupport?1:0));
            String json = DeviceInfo.buildInfoJson(extraMap);
            return AffineJNI.encrypt(json);
        } catch (Exception e) {
            // If building the JSON or AffineJNI.encrypt throws, the trace is printed and extra is
            // sent as an empty string rather than failing the request.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 结果回调
     */
    public interface BankCardCallback {

        /**
         * Called only with a non-null card.
         */
        void onSuccess2(LFBankCard result);

        /**
         * Receives either code 16 for a reply without a card, or the transport helper's code and
         * message.
         */
        void onFail2(String errorCode, String errorMsg);
    }
}
