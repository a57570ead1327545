/*
 * Holds one reward row per terminal type, with ids, a display name, counts and cash amounts, all
 * as strings. Three getters substitute defaults when StringUtils.isEmpty reports a value empty:
 * the name becomes "" and the two device counts become "0". That lets them be shown without null
 * checks. The remaining getters return fields as stored, so remainingCount and the cash fields can
 * still be null.
 */
package com.bellebex.youyifws.common.bean;

import com.bellebex.youyifws.common.toolutil.StringUtils;

public class RewardList {
    private String actTerminalTypeId;//返现设备号

    private String actTerminalType;

    private String terminalTypeCnName;

    private String remainingCount;//还需激活激活设备数

    private String postBackCash;//激活返现

    private String preBackCash; //预刷返现

    private String bindingTerminalCount;//绑定设备数

    private String activateTerminalCount;//激活设备数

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
        // Falls back to "" so that a display label never shows null. The stored field is not
        // changed.
        return StringUtils.isEmpty(terminalTypeCnName) ? "" : terminalTypeCnName;
    }

    public void setTerminalTypeCnName(String terminalTypeCnName) {
        this.terminalTypeCnName = terminalTypeCnName;
    }

    public String getRemainingCount() {
        // Unlike the bound and activated counts, this has no fallback, so a caller parsing it must
        // handle null or empty text.
        return remainingCount;
    }

    public void setRemainingCount(String remainingCount) {
        this.remainingCount = remainingCount;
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

    public String getBindingTerminalCount() {
        // The "0" fallback keeps the count parseable. For example, a missing count gives
        // Integer.parseInt("0") = 0 instead of failing on null.
        return StringUtils.isEmpty(bindingTerminalCount) ? "0" : bindingTerminalCount;
    }

    public void setBindingTerminalCount(String bindingTerminalCount) {
        this.bindingTerminalCount = bindingTerminalCount;
    }

    public String getActivateTerminalCount() {
        return StringUtils.isEmpty(activateTerminalCount) ? "0" : activateTerminalCount;
    }

    public void setActivateTerminalCount(String activateTerminalCount) {
        this.activateTerminalCount = activateTerminalCount;
    }
}
