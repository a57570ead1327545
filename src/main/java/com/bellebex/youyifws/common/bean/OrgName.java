/*
 * Read-only pair of a registration link's display name and URL.
 */
package com.bellebex.youyifws.common.bean;

/**
 * 支付机构下的一个商户注册地址：名称和链接
 */
public class OrgName {

    private String urlName;
    private String url;

    public String getUrlName() {
        return urlName;
    }

    public String getUrl() {
        return url;
    }
}
