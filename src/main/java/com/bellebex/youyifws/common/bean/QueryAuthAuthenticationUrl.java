/*
 * Wraps one URL string for the authentication page, read-only.
 */
package com.bellebex.youyifws.common.bean;

/**
 * 认证页面地址。
 */
public class QueryAuthAuthenticationUrl {
    private String url;

    public String getUrl() {
        return url;
    }
}
