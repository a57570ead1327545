// Stand-in for the welvarex (LinkFace) liveness SDK: the extra data sent with the token
// verification, a JSON object describing the SDK, the app and the device.
package com.welvarex.sdk.utils;

import android.os.Build;

import com.welvarex.ui.LFLivenessManager;

import org.json.JSONException;
import org.json.JSONObject;

public class DataUtils {

    public static String getExtraData() {
        JSONObject extra = new JSONObject();
        try {
            extra.put("sdk_version", LFLivenessManager.SDK_VERSION);
            extra.put("package_name", LFLivenessManager.getInstance().getPackageName());
            extra.put("platform", "android");
            extra.put("os_version", Build.VERSION.RELEASE);
            extra.put("device_brand", Build.BRAND);
            extra.put("device_model", Build.MODEL);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return extra.toString();
    }
}
