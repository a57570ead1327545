/*
 * Amounts are BigDecimal to keep exact decimal values, while transDate stays a plain string; all
 * three fields are read-only.
 */
package com.bellebex.youyifws.common.bean;

import java.math.BigDecimal;

/**
 * 折线图的一个点：日期，直营交易额和直营收益
 */
public class QueryChartDetails {

    private String transDate;
    private BigDecimal directTransAmount;
    private BigDecimal directProfitAmount;

    public String getTransDate() {
        return transDate;
    }

    public BigDecimal getDirectTransAmount() {
        return directTransAmount;
    }

    public BigDecimal getDirectProfitAmount() {
        return directProfitAmount;
    }
}
