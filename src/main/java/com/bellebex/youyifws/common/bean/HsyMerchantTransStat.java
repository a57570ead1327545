/*
 * One direct-merchant row: number, name, phone, registration time and cumulative amount as
 * strings, plus the isNeedOpen flag. isNeedOpen is a primitive int, so a missing value reads 0,
 * which is not 1.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 直营商户及其累计交易额；isNeedOpen 为 1 时可为其开通活动码。
 */
public class HsyMerchantTransStat implements Serializable {
    private String merchNo;
    private String merchName;
    private String mobile;
    private String registerTime;
    private String totalTransAmount;
    private int isNeedOpen;

    public String getMerchNo() {
        return merchNo;
    }

    public String getMerchName() {
        return merchName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getTotalTransAmount() {
        return totalTransAmount;
    }

    public int getIsNeedOpen() {
        return isNeedOpen;
    }
}
