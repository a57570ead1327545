/*
 * Read-only holder of a review's submission flag, status and remark; the codes are plain ints with
 * no constants or range checks.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 审核单的结果：setFlag 为 1 表示已提交；checkStatus 0 审核中、1 通过、2 不通过（checkRemark 为原因）。
 */
public class TeamNameSetCheckResult implements Serializable {
    private int setFlag;
    private int checkStatus;
    private String checkRemark;

    public int getSetFlag() {
        return setFlag;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getCheckRemark() {
        return checkRemark;
    }
}
