package com.bellebex.youyifws.common.toolutil.json;

import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.retrofit.sm2.SMEncrypt;
import com.google.gson.Gson;

/**
 * Reads the data of a CommonData answer: checks the server's signature over code + message +
 * data, decrypts data and parses it into the given class; null when the check or the parse fails.
 */
public class JsonUtils {
    public static Object parse(CommonData data, Class<?> clazz) {
        try {
            // Blank or "null" data is signed as an empty string, so the checked text is code +
            // message alone.
            String payload = StringUtils.isEmpty(data.getData()) ? "" : data.getData();
            // The signature is checked before the empty test: an empty payload returns null even
            // when correctly signed.
            if (!SMEncrypt.docheck(data.getCode() + data.getMessage() + payload, data.getSign(), AppState.getPublicKeyHex())
                    || StringUtils.isEmpty(payload)) {
                return null;
            }
            return new Gson().fromJson(SMEncrypt.SM2Dec(payload), clazz);
        } catch (Exception e) {
            // A null result does not tell a bad signature from a failed decryption or parse.
            return null;
        }
    }
}
