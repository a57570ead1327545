/*
 * Wraps a single token string, readable only through getToken.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 服务端下发的令牌。
 */
public class Token implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
