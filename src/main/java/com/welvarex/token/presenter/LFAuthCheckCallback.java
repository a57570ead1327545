/*
 * Receives the outcome of an authorization check: pass, or fail with code and message.
 */
package com.welvarex.token.presenter;

/**
 * @Description 通过校验
 */

public interface LFAuthCheckCallback {
    void pass();
    void fail(String code, String message);
}
