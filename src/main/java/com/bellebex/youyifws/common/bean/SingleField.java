/*
 * Adds a set of independent single-value fields to what CommonData carries, each with a plain
 * getter and setter. No field is validated, converted or defaulted here. Most fields are strings;
 * the NFC flag alone is a primitive int.
 */
package com.bellebex.youyifws.common.bean;

public class SingleField extends CommonData {

    private String payOrderNo;
//    mpos 限额
    private String mposLimit;

    //是否需要提醒设置
    private String remindSwitchStatus;

    /**
     * Stored and returned as is. Nothing in this class checks, copies or clears it.
     */
    private String token;

    //用户标识
    private String jinkkFeferenceId;

    /**
     * As a primitive int this reads 0 until set, so an absent value cannot be told apart from an
     * explicit 0. Callers decide what each number means.
     */
    private int isAllowNfc;

    private String withdrawChannelType;//提现通道类型

    private String taxUserRegisterStatus; //注册状态

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    /**
     * The limit is text, so a caller comparing amounts must parse it first, for example with new
     * BigDecimal(getMposLimit()), after checking for null.
     */
    public String getMposLimit() {
        return mposLimit;
    }

    public void setMposLimit(String mposLimit) {
        this.mposLimit = mposLimit;
    }

    public String getRemindSwitchStatus() {
        return remindSwitchStatus;
    }

    public void setRemindSwitchStatus(String remindSwitchStatus) {
        this.remindSwitchStatus = remindSwitchStatus;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getJinkkFeferenceId() {
        return jinkkFeferenceId;
    }

    public void setJinkkFeferenceId(String jinkkFeferenceId) {
        this.jinkkFeferenceId = jinkkFeferenceId;
    }

    public int getIsAllowNfc() {
        return isAllowNfc;
    }

    public void setIsAllowNfc(int isAllowNfc) {
        this.isAllowNfc = isAllowNfc;
    }

    public String getWithdrawChannelType() {
        return withdrawChannelType;
    }

    public void setWithdrawChannelType(String withdrawChannelType) {
        this.withdrawChannelType = withdrawChannelType;
    }

    public String getTaxUserRegisterStatus() {
        return taxUserRegisterStatus;
    }

    public void setTaxUserRegisterStatus(String taxUserRegisterStatus) {
        this.taxUserRegisterStatus = taxUserRegisterStatus;
    }
}
