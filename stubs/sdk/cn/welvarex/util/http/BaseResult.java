/*
 * Stand-in for the OCR vendor's answer envelope: {"code", "msg", "user_msg", "data"}; code "0000"
 * is success, data is the JSON object the requester parses further (handed on as text).
 */
package cn.welvarex.util.http;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseResult {
    public static final String CODE_SUCCESS = "0000";

    private String code;
    private String msg;
    private String userMsg;
    private String data;

    /** Null when the text is no JSON object. */
    public static BaseResult parseBaseResult(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(json);
            BaseResult result = new BaseResult();
            result.code = obj.optString("code");
            result.msg = obj.optString("msg");
            // A missing user_msg falls back to msg, which is "" when it is absent.
            result.userMsg = obj.optString("user_msg", result.msg);
            Object data = obj.opt("data");
            result.data = data == null || data == JSONObject.NULL ? null : data.toString();
            return result;
        } catch (JSONException e) {
            return null;
        }
    }

    public boolean isSuccess() {
        return CODE_SUCCESS.equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUserMsg() {
        return userMsg;
    }

    public String getData() {
        return data;
    }
}
