/*
 * Turns a JSON string into a liveness-hack result bean by copying its request id, status, image id
 * and score, and returns null for null or empty input.
 */
package com.welvarex.ui.util.net;

import android.text.TextUtils;

import com.welvarex.sdk.bean.LFLivenessHackResult;

import org.json.JSONException;
import org.json.JSONObject;

public class LFLivenessHackParser {
    private static LFLivenessHackResult getHackResult(JSONObject jsonObject) {
        LFLivenessHackResult result = new LFLivenessHackResult();
        try {
            result.setRequestId(jsonObject.optString( "request_id"));
            result.setStatus(jsonObject.optString( "status"));
            result.setImageId(jsonObject.optString( "image_id"));
            // A missing or non-numeric score becomes 0.
            result.setScore(jsonObject.optDouble( "score",0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    public static LFLivenessHackResult getLivenessHackResultFromJsonStr(String hackStr) {
        if (!TextUtils.isEmpty(hackStr)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(hackStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If parsing failed, jsonObject is still null, and getHackResult catches the resulting
            // exception, so malformed text yields an empty result rather than null.
            return getHackResult(jsonObject);
        } else {
            return null;
        }
    }

}
