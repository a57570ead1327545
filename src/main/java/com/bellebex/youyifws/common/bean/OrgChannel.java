/*
 * Read-only pair of a payment organization's code and display name.
 */
package com.bellebex.youyifws.common.bean;

/**
 * 支付机构（商户注册渠道）：编号和名称
 */
public class OrgChannel {

    private String orgCode;
    private String orgName;

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }
}
