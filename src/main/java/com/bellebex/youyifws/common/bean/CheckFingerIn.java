/*
 * Read-only fingerprint-service reply. exist is a primitive boolean, so it reads false whenever
 * the value was never set.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 指纹服务的应答：账号是否已开通、令牌，以及交给指纹认证器的服务端报文。
 */
public class CheckFingerIn implements Serializable {
    private boolean exist;
    private String token;
    private String server_response;

    public boolean isExist() {
        return exist;
    }

    public String getToken() {
        return token;
    }

    public String getServer_response() {
        return server_response;
    }
}
