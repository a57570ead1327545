/*
 * Turns server responses into Java objects with Gson. parseList verifies the SM2 signature over
 * the response fields, decrypts the data field and converts each element of the resulting JSON
 * array to the requested class. parseObject parses a plain JSON string. Both return null rather
 * than throwing when anything fails.
 */
package com.bellebex.youyifws.common.toolutil.JsonHelper;

import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.threelib.retrofit.sm2.SMEncrypt;
import com.pelritra.library.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CommonResponseParser {
    public static <T> List<T> parseList(CommonData data, Class<T> clazz) {
        try {
            // The signed text is the three fields joined with no separator, so the order code,
            // message, data must match the order used when signing.
            String encryptData = data.getCode() + data.getMessage() + data.getData();
            boolean flag = SMEncrypt.docheck(encryptData, data.getSign(), AppState.getPublicKeyHex());
            // A failed signature check falls through to the final null, the same result as a
            // decryption or parse error.
            if (flag) {
                String str = SMEncrypt.SM2Dec(data.getData());
                LogUtil.log("CommonResponse", str);
                Gson gson = new Gson();
                // T is erased at runtime, so Gson builds generic maps and lists here; each element
                // is then written back to JSON and read again as clazz.
                java.lang.reflect.Type type = new TypeToken<ArrayList<T>>() {
                }.getType();
                ArrayList<Object> elements = gson.fromJson(str, type);
                List<T> result = new ArrayList<>();
                for (Object item : elements) {
                    result.add(gson.fromJson(gson.toJson(item), clazz));
                }
                return result;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public static <T> T parseObject(String str, Class clazz) {
        try {
            Gson gson = new Gson();
            return (T) gson.fromJson(str, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
