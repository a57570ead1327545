/*
 * Converts the server's JSON reply into a BankCardResponse. Top-level identifiers are copied, and
 * when a result object is present its card fields go into an LFBankCard. parseJson guards against
 * empty input and delegates to parseObject.
 */
package cn.welvarex.ocr.bankcard.network;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：服务器返回数据json转BankCardResponse封装类
 */

public class BankCardResponseParser {

    /**
     * 解析json
     */
    public static BankCardResponse parseJson(String jsonData) {
        // Null or empty data returns null; any other string always yields a response object, even
        // when it is not valid JSON.
        if (!TextUtils.isEmpty(jsonData)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return parseObject(jsonObject);
        }
        return null;
    }

    /**
     * 转化json
     */
    public static BankCardResponse parseObject(JSONObject jsonObject) {
        BankCardResponse response = new BankCardResponse();

        try {
            // optString returns an empty string for a missing key, so absent fields become empty
            // rather than null.
            String requestId=jsonObject.optString("request_id");
            response.setRequestId(requestId);
            response.setStatus(jsonObject.optString("status"));
            response.setImageId(jsonObject.optString("image_id"));
            JSONObject result = jsonObject.optJSONObject("result");
            if (null != result) {
                LFBankCard card = new LFBankCard();

                card.setBankName(result.optString("bank_name"));
                card.setCardName(result.optString("card_name"));
                card.setCardType(result.optString("card_type"));
                card.setCardNumber(result.optString("card_number"));
                // The card reuses the top-level request_id; no request id is read from the result
                // object.
                card.setRequestId(requestId);
                card.setBankIdentificationNumber(result.optString("bank_identification_number"));

                response.setCard(card);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }
}
