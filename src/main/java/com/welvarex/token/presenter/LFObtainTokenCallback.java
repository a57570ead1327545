package com.welvarex.token.presenter;

/**
 * @Description token 获取成功之后的回调函数
 */

public interface LFObtainTokenCallback {
    /**
     * Called only on success, with the parsed token, which may be empty.
     */
    void callback(String token);
}
