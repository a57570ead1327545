/*
 * Names the request and response stages of registration, authentication, checking and
 * deregistration in a fingerprint flow.
 */
package com.bellebex.youyifws.threelib.fingerprint;

/**
 * 指纹认证流程的步骤：注册、认证、检查、注销各自的请求/应答阶段。
 */
public enum AuthState {
    REG_GETREQ,
    REG_SENDRESP,
    AUTH_GETREQ,
    AUTH_SENDRESP,
    CHECK_SENDRESP,
    DEREG_GETREQ,
    MUITLFINGERS_AUTH_SENDRESP
}
