/*
 * Holds the token parsed from the data of a get-token response.
 */
package com.welvarex.token.presenter;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LFTokenData {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns null for null or empty input and for malformed JSON; a missing token field still
     * yields an object, whose token is the empty string because optString defaults to "".
     */
    public static LFTokenData parseGetTokenData(String dataJson) {
        if (TextUtils.isEmpty(dataJson)) {
            return null;
        }

        try {
            JSONObject obj = new JSONObject(dataJson);
            LFTokenData data = new LFTokenData();
            data.setToken(obj.optString("token"));

            return data;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
