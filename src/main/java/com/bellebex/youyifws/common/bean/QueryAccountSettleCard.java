/*
 * Read-only settlement card. bankCardType is a String, so compare it with "1" or "2" as text
 * rather than as numbers.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 当前结算卡：发卡行、卡号、卡类型（"1" 借记卡，"2" 信用卡）。
 */
public class QueryAccountSettleCard implements Serializable {
    private String bankName;
    private String bankAccountNo;
    private String bankCardType;

    public String getBankName() {
        return bankName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankCardType() {
        return bankCardType;
    }
}
