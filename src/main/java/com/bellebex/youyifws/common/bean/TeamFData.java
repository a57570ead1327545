/*
 * Carries one date's team statistics: three money totals as BigDecimal and three counts as
 * strings. Nothing here ties the totals together, so whether the overall total matches the other
 * two depends entirely on the data received.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable without an explicit serialVersionUID, so the runtime derives one from the class
 * shape, and any field change alters it.
 */
public class TeamFData implements Serializable {

    //统计时间
    private String transDate;

    //总贡献
    private BigDecimal totalAmount;

    //拉新返现
    private BigDecimal totalDeviceAmount;

    //交易分润
    private BigDecimal totalQrcodeAmount;

    //拉新商家数量
    private String addMerchNum;

    //拉新服务商数量
    private String addAgentNum;

    //添加智能POS数量
    private String addSnPurchaseNum;

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    /**
     * Returned as stored. Compare BigDecimal values with compareTo, because equals also checks
     * scale, so 5.0 and 5.00 are not equal.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getTotalDeviceAmount() {
        return totalDeviceAmount;
    }

    public void setTotalDeviceAmount(BigDecimal totalDeviceAmount) {
        this.totalDeviceAmount = totalDeviceAmount;
    }

    public BigDecimal getTotalQrcodeAmount() {
        return totalQrcodeAmount;
    }

    public void setTotalQrcodeAmount(BigDecimal totalQrcodeAmount) {
        this.totalQrcodeAmount = totalQrcodeAmount;
    }

    /**
     * The counts are strings, so adding them needs parsing, for example Integer.parseInt("3") +
     * Integer.parseInt("2") = 5. A null count must be handled before that.
     */
    public String getAddMerchNum() {
        return addMerchNum;
    }

    public void setAddMerchNum(String addMerchNum) {
        this.addMerchNum = addMerchNum;
    }

    public String getAddAgentNum() {
        return addAgentNum;
    }

    public void setAddAgentNum(String addAgentNum) {
        this.addAgentNum = addAgentNum;
    }

    public String getAddSnPurchaseNum() {
        return addSnPurchaseNum;
    }

    public void setAddSnPurchaseNum(String addSnPurchaseNum) {
        this.addSnPurchaseNum = addSnPurchaseNum;
    }
}
