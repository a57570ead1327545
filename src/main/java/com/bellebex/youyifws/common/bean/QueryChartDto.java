/*
 * maxAmount comes with the points, so callers don't need to work it out from appYcChartDataVo;
 * both fields are read-only.
 */
package com.bellebex.youyifws.common.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 首页/收益折线图数据：最大金额（定单位和 Y 轴）和每个日期的金额
 */
public class QueryChartDto {

    private BigDecimal maxAmount;
    private List<QueryChartDetails> appYcChartDataVo;

    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    public List<QueryChartDetails> getAppYcChartDataVo() {
        return appYcChartDataVo;
    }
}
