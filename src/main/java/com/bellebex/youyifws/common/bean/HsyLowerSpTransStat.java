/*
 * Holds one row of transaction statistics for a lower-level service provider: contact and identity
 * text plus a total amount and a time. Every value is a preformatted string with a plain getter
 * and setter, and none is validated or converted here.
 */
package com.bellebex.youyifws.common.bean;

public class HsyLowerSpTransStat {

    /**
     * 手机号
     */
    private String mobile;
    /**
     * 钱包标识码
     */
    private String spUserCode;
    /**
     * 真实姓名
     */
    private String realName;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 交易总金额
     */
    private String transAmountStr;
    /**
     * 交易时间
     */
    private String createTimeStr;


    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSpUserCode() {
        return spUserCode;
    }

    public void setSpUserCode(String spUserCode) {
        this.spUserCode = spUserCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Returns the amount text as stored, or null if never set; no parsing or rounding happens
     * here, so any arithmetic must convert first.
     */
    public String getTransAmountStr() {
        return transAmountStr;
    }

    public void setTransAmountStr(String transAmountStr) {
        this.transAmountStr = transAmountStr;
    }

    /**
     * The time is kept as text, so sorting or comparing these values works on strings, not on
     * dates.
     */
    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }
}
