package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 签约短信的应答：签约时要带回的订单号。
 */
public class ServerProviderSignSms implements Serializable {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
