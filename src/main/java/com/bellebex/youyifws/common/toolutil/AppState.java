/*
 * Holds process-wide session state (login flag, token, agent and user info) in public static
 * fields that callers read and write directly. It also lazily caches a key obtained from
 * StringUtils.readKey, and resolves endpoint and public-key settings from JVM system properties,
 * falling back to built-in defaults.
 */
package com.bellebex.youyifws.common.toolutil;

import com.bellebex.youyifws.common.bean.AgentDetailInfo;
import com.bellebex.youyifws.common.bean.UserBaseInfoBean;

public class AppState {
    /**
     * 是否登陆 true 是  false 否
     */
    public static boolean loggedIn = false;
    public static String baseUrlOverride = "";
    private static String cachedKey = "";
    public static String token;
    public static AgentDetailInfo agentInfo;
    public static UserBaseInfoBean userInfo;

    public static String getKey(){
        return loadCachedKey();
    }

    /**
     * The key is read only while the cache is empty. An empty result, or an exception that leaves
     * the cache empty, means the next call reads again; once a non-empty key is stored, it is
     * returned without further reads.
     */
    private static String loadCachedKey(){
        if(StringUtils.isEmpty(cachedKey)) {
            try {
                String key = StringUtils.readKey();
                cachedKey = key;
            }catch (Exception e){
                // 读取失败时返回空，下次调用时再读取
                return cachedKey;
            }
        }
        return cachedKey;
    }

    /**
     * Each getter looks up its system property on every call, so setting the property at runtime
     * changes later results; the default applies only when the property is unset.
     */
    public static String getBaseUrl(){
        return System.getProperty("app.baseUrl", "https://api.example");
    }

    public static String getPublicKeyHex() {
        return System.getProperty("app.publicKeyHex", "04F807CE4ECE7BFC9BFCF332D4FE6505980236C383F8E5420168FB88747C3F464BA79156C26FECECE20502A0555CF5B6BE4E8AC19900D718A3D2F95915DCE4B01A");
    }

    public static String getHttpUrl() {
        return System.getProperty("app.httpUrl", "http://api.example");
    }
}
