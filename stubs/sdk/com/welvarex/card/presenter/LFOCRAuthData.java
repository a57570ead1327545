/*
 * Stand-in for the OCR vendor's answer to the recognition permission check: check_result
 * 1 = allowed, 2 and 3 = refused.
 */
package com.welvarex.card.presenter;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LFOCRAuthData {
    private int checkResult;

    public int getCheckResult() {
        return checkResult;
    }

    /** Null for empty or malformed text. */
    public static LFOCRAuthData parseOCRAuthData(String dataJson) {
        if (TextUtils.isEmpty(dataJson)) {
            return null;
        }
        try {
            LFOCRAuthData data = new LFOCRAuthData();
            data.checkResult = new JSONObject(dataJson).optInt("check_result");
            return data;
        } catch (JSONException e) {
            return null;
        }
    }
}
