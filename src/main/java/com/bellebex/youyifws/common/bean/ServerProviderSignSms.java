/*
 * Read-only receipt of an order number, a payment order number and a response message; no setter
 * or constructor assigns them.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 短信签约 / 快捷支付下单的回执。
 */
public class ServerProviderSignSms implements Serializable {
    private String orderNo;
    private String payOrderNo;
    private String respMsg;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getRespMsg() {
        return respMsg;
    }
}
