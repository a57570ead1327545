/*
 * Holds just the order number returned after placing a purchase, with a getter and no setter.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 下单（购买活动码 / 设备）的回执：订单号。
 */
public class ActCodeBuyApply implements Serializable {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
