// Stand-in for the welvarex (LinkFace) liveness SDK's native (JNI) library, which is not available
// here. encrypt is the cipher the SDK wraps the extra device data in before sending it; without
// the native cipher the text is passed on only Base64-encoded (UTF-8), not encrypted.
package com.welvarex.sdk.transformation;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class AffineJNI {

    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
