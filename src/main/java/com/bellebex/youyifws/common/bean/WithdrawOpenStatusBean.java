/*
 * Read-only outcome of opening withdrawal: an int status and a failure message, no setters.
 */
package com.bellebex.youyifws.common.bean;

/**
 * 开通提现（个税用户注册）结果：status 1 为成功，否则 failMessage 说明原因。
 */
public class WithdrawOpenStatusBean {
    private int status;
    private String failMessage;

    public int getStatus() {
        return status;
    }

    public String getFailMessage() {
        return failMessage;
    }
}
