/*
 * Represents one bank-card entry for a list, combining card data stored as Strings with two
 * view-state fields, viewType and is_select. Every accessor stores and returns its value
 * unchanged, except getBankAccountNoMask, which cleans the stored value as it reads it. There are
 * two constructors: one takes no arguments and the other sets only bankName.
 */
package com.bellebex.youyifws.common.bean;

import com.bellebex.youyifws.common.toolutil.StringUtils;

public class ListBankCard {

    private String id;
    private String qkSpUserCode;
    private String bankAccountNoMask;
    private String bankAccountName;
    private String bankCode;
    private String bankName;
    private String idCardNoMask;
    private String mobileMask;
    /**
     * signStatus, deleteStatus and isNeedReSigning are Strings, so this class neither parses them
     * nor checks them against fixed values.
     */
    private String signStatus;
    private String createTime;
    /**
     * channelCodeList and channelGroupList are each held as a single String; this class does not
     * split them.
     */
    private String channelCodeList;
    private String channelGroupList;
    private String bankCardType;
    private String bankCardUuid;
    private String deleteStatus;
    private String isNeedReSigning;

    /**
     * viewType starts at 0 and is_select at false for both constructors; neither is tied to any of
     * the card fields.
     */
    private int viewType = 0;
    private boolean is_select = false;  // 表示银行卡是否被选中

    public ListBankCard() {
    }

    /**
     * Sets only bankName; every other String stays null and viewType and is_select keep their
     * initial values, so such an entry carries just a bank name.
     */
    public ListBankCard(String bankName) {
        this.bankName = bankName;
    }

    public String getIsNeedReSigning() {
        return isNeedReSigning;
    }

    public void setIsNeedReSigning(String isNeedReSigning) {
        this.isNeedReSigning = isNeedReSigning;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * For a boolean named is_select, JavaBeans introspection reads this isIs_select getter as
     * property is_select, pairing it with setIs_select.
     */
    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQkSpUserCode() {
        return qkSpUserCode;
    }

    public void setQkSpUserCode(String qkSpUserCode) {
        this.qkSpUserCode = qkSpUserCode;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getBankAccountNoMask() {
        // Returns "" when StringUtils.isEmpty reports the stored value empty, so callers always
        // get a String; otherwise leading and trailing whitespace is trimmed, e.g. " ab12 " reads
        // back as "ab12". The field itself stays as set.
        return StringUtils.isEmpty(bankAccountNoMask) ? "" : bankAccountNoMask.trim();
    }

    public void setBankAccountNoMask(String bankAccountNoMask) {
        this.bankAccountNoMask = bankAccountNoMask;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getIdCardNoMask() {
        return idCardNoMask;
    }

    public void setIdCardNoMask(String idCardNoMask) {
        this.idCardNoMask = idCardNoMask;
    }

    public String getMobileMask() {
        return mobileMask;
    }

    public void setMobileMask(String mobileMask) {
        this.mobileMask = mobileMask;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getChannelCodeList() {
        return channelCodeList;
    }

    public void setChannelCodeList(String channelCodeList) {
        this.channelCodeList = channelCodeList;
    }

    public String getChannelGroupList() {
        return channelGroupList;
    }

    public void setChannelGroupList(String channelGroupList) {
        this.channelGroupList = channelGroupList;
    }

    public String getBankCardUuid() {
        return bankCardUuid;
    }

    public void setBankCardUuid(String bankCardUuid) {
        this.bankCardUuid = bankCardUuid;
    }
}
