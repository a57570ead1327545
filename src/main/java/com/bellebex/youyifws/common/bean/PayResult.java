/*
 * Copies resultStatus and result from the raw map returned by the Alipay SDK. A null map leaves
 * both fields null, so getResultStatus() then never equals "9000".
 */
package com.bellebex.youyifws.common.bean;

import java.util.Map;

/**
 * 支付宝 SDK 的支付结果（resultStatus 为 9000 时成功）。
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
