/*
 * Holds a list of per-period transaction rows, each a nested TeamMagDetail, plus a list of
 * terminal numbers. Each row carries amounts in two forms: posTotalAmount and scanTotalAmount are
 * strings, while totalTransAmount, deviceTransAmount and qrcodeTransAmount are BigDecimal, so a
 * caller must choose the form that fits. Nothing here assigns either list, so both stay null
 * unless something outside this class fills them.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 按月 / 按日的交易明细（团队成员或直营商户），商户明细另带其终端号。
 */
public class TeamMagDetailBean implements Serializable {
    private List<TeamMagDetail> list;
    private List<String> terminalNoList;

    public List<TeamMagDetail> getList() {
        return list;
    }

    public List<String> getTerminalNoList() {
        return terminalNoList;
    }

    /**
     * 一个统计周期（transDate 为月份或日期）的交易额与新增数。
     */
    public static class TeamMagDetail implements Serializable {
        private String transDate;
        private String posTotalAmount;
        private String scanTotalAmount;
        private BigDecimal totalTransAmount;
        private BigDecimal deviceTransAmount;
        private BigDecimal qrcodeTransAmount;
        /**
         * The merchant and purchase counts are strings, not numbers, so a caller that sums them
         * must parse them first.
         */
        private String totalMerchantNum;
        private String totalPurchaseNum;

        public String getTransDate() {
            return transDate;
        }

        public String getPosTotalAmount() {
            return posTotalAmount;
        }

        public String getScanTotalAmount() {
            return scanTotalAmount;
        }

        public BigDecimal getTotalTransAmount() {
            return totalTransAmount;
        }

        public BigDecimal getDeviceTransAmount() {
            return deviceTransAmount;
        }

        public BigDecimal getQrcodeTransAmount() {
            return qrcodeTransAmount;
        }

        public String getTotalMerchantNum() {
            return totalMerchantNum;
        }

        public String getTotalPurchaseNum() {
            return totalPurchaseNum;
        }
    }
}
