/*
 * Read-only record of one sticker application, reachable only through getters. The three status
 * fields are plain ints with no constants or range checks here, so their meaning lives with the
 * code that reads them. accessMode and createTime stay strings and are never parsed.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一条碰一碰贴纸申请：收货信息、申请与发货状态、物流、各门店的制卡情况。
 */
public class TouchApplyRecord implements Serializable {
    /**
     * A numeric id held alongside the string applyNo.
     */
    private long id;
    private String applyNo;
    private int applyNum;
    private int applyStatus;
    private int deliveryStatus;
    private int cardStatus;
    private String accessMode;
    private String receiveName;
    private String receiveMobile;
    private String address;
    private String logisticsCompany;
    private String logisticsNum;
    private String message;
    private String createTime;
    /**
     * Per-store entries; getNfcStoreList returns this list itself, so a caller's changes show in
     * the record, and it is null if never set.
     */
    private List<NfcStore> nfcStoreList;

    public long getId() {
        return id;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public String getAccessMode() {
        return accessMode;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public String getAddress() {
        return address;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public String getMessage() {
        return message;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<NfcStore> getNfcStoreList() {
        return nfcStoreList;
    }
}
