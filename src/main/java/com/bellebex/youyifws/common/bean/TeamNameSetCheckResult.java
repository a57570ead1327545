package com.bellebex.youyifws.common.bean;

/**
 * 审核结果（/agent/queryAuditBillResult）：审核状态、是否已设置、审核意见。
 */
public class TeamNameSetCheckResult {
    private String checkStatus;
    private String setFlag;
    private String checkRemark;

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getSetFlag() {
        return setFlag;
    }

    public String getCheckRemark() {
        return checkRemark;
    }
}
