/*
 * Carries one shop order for list and detail screens: product name and image URL, unit price,
 * quantity, amounts, payment and order status, and logistics. Most values are strings, but
 * paidAmount and unpaidAmount are BigDecimal, so string amounts must be parsed before any
 * arithmetic with those two. Every field is read-only, and the two BigDecimal fields read null,
 * not zero, when absent.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 一笔商城订单：商品、数量与金额、支付与订单状态、物流。
 */
public class OrderDetailBean implements Serializable {
    private String orderNo;
    private String activityName;
    private String smallImagUrl;
    private String unitPrice;
    private String orderQuantity;
    private String orderAmount;
    /**
     * BigDecimal keeps exact decimals. Compare with compareTo, because equals also checks scale:
     * 1.0 is not equal to 1.00.
     */
    private BigDecimal paidAmount;
    private BigDecimal unpaidAmount;
    private String transAmount;
    private String payStatus;
    private String orderStatus;
    private String status;
    private String respDesc;
    private String logisticsCompany;
    private String logisticsNum;
    private String createTime;
    private String updateTime;

    public String getOrderNo() {
        return orderNo;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getSmallImagUrl() {
        return smallImagUrl;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getOrderQuantity() {
        return orderQuantity;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public BigDecimal getUnpaidAmount() {
        return unpaidAmount;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
