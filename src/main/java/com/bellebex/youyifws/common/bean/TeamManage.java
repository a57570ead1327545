/*
 * Read-only record of one team member: code, name, mobile, creation time and running totals. The
 * transaction total is a BigDecimal, but the merchant and purchase counts are strings, so
 * arithmetic on the counts needs parsing first.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 团队成员（下级创客）：注册时间与累计统计。
 */
public class TeamManage implements Serializable {
    private String agentCode;
    private String agentName;
    private String mobile;
    private String createTime;
    private BigDecimal totalTransAmount;
    private String totalMerchantNum;
    private String totalPurchaseNum;

    public String getAgentCode() {
        return agentCode;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public BigDecimal getTotalTransAmount() {
        return totalTransAmount;
    }

    public String getTotalMerchantNum() {
        return totalMerchantNum;
    }

    public String getTotalPurchaseNum() {
        return totalPurchaseNum;
    }
}
