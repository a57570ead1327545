// Stand-in for the AllHopes AMC fingerprint authenticator SDK: builds the "message" the app sends
// to its fingerprint server for each step (check, register init/register, authenticate
// init/authenticate, update after the enrolled fingers changed). Each message is a JSON object
// with the operation, the account key, the device id, the authenticator type, the protocol
// version and the step's token and/or authenticator data.
package com.allhopes.amc.auth.param;

import org.json.JSONException;
import org.json.JSONObject;

public class AMCAuthenticatorParam {

    public static String getCheckParam(String userName, String deviceId, int authType, String version, String token) {
        return build("Check", userName, deviceId, authType, version, token, null);
    }

    public static String getRegisterInitParam(String userName, String deviceId, int authType, String version) {
        return build("RegInit", userName, deviceId, authType, version, null, null);
    }

    public static String getRegisterParam(String userName, String deviceId, int authType, String version, String data) {
        return build("Reg", userName, deviceId, authType, version, null, data);
    }

    public static String getAuthenticatorInitParam(String userName, String deviceId, int authType, String version, String token) {
        return build("AuthInit", userName, deviceId, authType, version, token, null);
    }

    public static String getAuthenticatorParam(String userName, String deviceId, int authType, String version, String token, String data) {
        return build("Auth", userName, deviceId, authType, version, token, data);
    }

    public static String getAuthUpdateMultiFingersParam(String userName, String deviceId, int authType, String version, String data) {
        return build("AuthUpdateMultiFingers", userName, deviceId, authType, version, null, data);
    }

    private static String build(String op, String userName, String deviceId, int authType, String version,
                                String token, String data) {
        JSONObject message = new JSONObject();
        try {
            message.put("op", op);
            message.put("userName", userName);
            message.put("deviceId", deviceId);
            message.put("authType", authType);
            message.put("version", version);
            if (token != null) {
                message.put("token", token);
            }
            if (data != null) {
                message.put("data", data);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return message.toString();
    }
}
