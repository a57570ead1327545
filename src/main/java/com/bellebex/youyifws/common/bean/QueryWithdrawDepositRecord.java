/*
 * One withdrawal row with status code, bank remark, amount and date; amount and date are kept as
 * strings. orderStatus is a primitive int, so a missing value reads 0, the 未清算 code.
 */
package com.bellebex.youyifws.common.bean;

/**
 * 一条提现记录：orderStatus 0 未清算、1 提现成功、2 清算中、3 提现失败。
 */
public class QueryWithdrawDepositRecord {
    private int orderStatus;
    private String bankNameRemark;
    private String amount;
    private String transDate;

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getBankNameRemark() {
        return bankNameRemark;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransDate() {
        return transDate;
    }
}
