/*
 * Read-only liveness result; passed defaults to false when never set, so a missing value reads as
 * not passed.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 活体检测结果：是否通过，以及后续实名步骤要带上的请求号。
 */
public class LivenessInfo implements Serializable {
    private boolean passed;
    private String requestId;

    public boolean isPassed() {
        return passed;
    }

    public String getRequestId() {
        return requestId;
    }
}
