/*
 * Holds the reply to a certification-status query, made up of status and supply codes, a reject
 * reason and a linkage switch, all as strings. Getters and setters pass values through unchanged,
 * so callers compare the codes themselves.
 */
package com.bellebex.youyifws.common.bean;

public class QueryNeedSupplyStatus {
    private String authStatus; //认证状态    00:认证成功    02:认证中 01:认证不通过状态
    private String isNeedInfoSupply;  //是否补件 0是；1否
    private String checkRemark;  //认证驳回原因
    /**
     * Only the stored string is kept; this class lists no codes for the switch.
     */
    private String unionSwitch;//联动开关

    public String getUnionSwitch() {
        return unionSwitch;
    }

    public void setUnionSwitch(String unionSwitch) {
        this.unionSwitch = unionSwitch;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }

    /**
     * Returns the raw code; compare it with "0" as a string, because here "0" means yes, so
     * reading it as a 0/1 boolean would invert it.
     */
    public String getIsNeedInfoSupply() {
        return isNeedInfoSupply;
    }

    public void setIsNeedInfoSupply(String isNeedInfoSupply) {
        this.isNeedInfoSupply = isNeedInfoSupply;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

}
