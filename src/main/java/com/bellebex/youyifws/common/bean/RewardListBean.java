/*
 * Holds one reward row for an activation code type and terminal type: ids, display names, merchant
 * and terminal counts, and pre and post cashback amounts. The two terminal counts are ints while
 * the merchant counts and cash amounts are strings, so only the terminal counts can be added up
 * without parsing. Setters store values unchanged; the only getter with logic is the remaining
 * count, which supplies a default.
 */
package com.bellebex.youyifws.common.bean;

import com.bellebex.youyifws.common.toolutil.StringUtils;

public class RewardListBean {
    private String actCodeType;
    private String actCodeTypeId;
    private String actTerminalType;
    private String actTerminalTypeId;
    /**
     * The merchant counts are strings with no default, so one that was never set reads null,
     * unlike the remaining count.
     */
    private String activateMerchantCount;
    /**
     * As an int, an absent value reads 0 rather than null, unlike the string counts beside it.
     */
    private int activateTerminalCount;
    private String bindingMerchantCount;
    private int bindingTerminalCount;
    private String codeTypeCnName;
    /**
     * Both cash amounts are kept as text; any formatting or summing must happen in the caller
     * after parsing.
     */
    private String postBackCash;
    private String preBackCash;
    private String registerMerchantCount;
    /**
     * Read this through getRemainingCount, which supplies a default; the field itself may stay
     * unset or empty.
     */
    private String remainingCount;
    private String terminalTypeCnName;

    public int getBindingTerminalCount() {
        return bindingTerminalCount;
    }

    public void setBindingTerminalCount(int bindingTerminalCount) {
        this.bindingTerminalCount = bindingTerminalCount;
    }

    public int getActivateTerminalCount() {
        return activateTerminalCount;
    }

    public void setActivateTerminalCount(int activateTerminalCount) {
        this.activateTerminalCount = activateTerminalCount;
    }

    public String getBindingMerchantCount() {
        return bindingMerchantCount;
    }

    public void setBindingMerchantCount(String bindingMerchantCount) {
        this.bindingMerchantCount = bindingMerchantCount;
    }

    public String getActTerminalTypeId() {
        return actTerminalTypeId;
    }

    public void setActTerminalTypeId(String actTerminalTypeId) {
        this.actTerminalTypeId = actTerminalTypeId;
    }

    public String getActTerminalType() {
        return actTerminalType;
    }

    public void setActTerminalType(String actTerminalType) {
        this.actTerminalType = actTerminalType;
    }

    public String getTerminalTypeCnName() {
        return terminalTypeCnName;
    }

    public void setTerminalTypeCnName(String terminalTypeCnName) {
        this.terminalTypeCnName = terminalTypeCnName;
    }

    public String getRegisterMerchantCount() {
        return registerMerchantCount;
    }

    public void setRegisterMerchantCount(String registerMerchantCount) {
        this.registerMerchantCount = registerMerchantCount;
    }

    public String getActivateMerchantCount() {
        return activateMerchantCount;
    }

    public void setActivateMerchantCount(String activateMerchantCount) {
        this.activateMerchantCount = activateMerchantCount;
    }

    public String getPostBackCash() {
        return postBackCash;
    }

    public void setPostBackCash(String postBackCash) {
        this.postBackCash = postBackCash;
    }

    public String getPreBackCash() {
        return preBackCash;
    }

    public void setPreBackCash(String preBackCash) {
        this.preBackCash = preBackCash;
    }

    public String getRemainingCount() {
        // When StringUtils.isEmpty reports the stored value empty, "0" is returned instead, so a
        // stored "" gives "0" and "12" gives "12".
        return StringUtils.isEmpty(remainingCount) ? "0" : remainingCount;
    }

    /**
     * The default is applied on read, not here, so the field keeps whatever was passed, empty
     * values included.
     */
    public void setRemainingCount(String remainingCount) {
        this.remainingCount = remainingCount;
    }

    public String getActCodeTypeId() {
        return actCodeTypeId;
    }

    public void setActCodeTypeId(String actCodeTypeId) {
        this.actCodeTypeId = actCodeTypeId;
    }

    public String getActCodeType() {
        return actCodeType;
    }

    public void setActCodeType(String actCodeType) {
        this.actCodeType = actCodeType;
    }

    public String getCodeTypeCnName() {
        return codeTypeCnName;
    }

    public void setCodeTypeCnName(String codeTypeCnName) {
        this.codeTypeCnName = codeTypeCnName;
    }
}
