/*
 * Describes one code type with limits and counts held as plain fields: single-send bounds, a
 * default-use flag, the type id and name, and a total with unactivated, activated and expired
 * counts. Every numeric field is an int that reads 0 until set. The class is Serializable and
 * holds only int and String fields.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

public class CanSendCountList implements Serializable {

    /**
     * singleMax and singleMin are independent; nothing checks that singleMin does not exceed
     * singleMax.
     */
    private int singleMax;
    private int singleMin;
    /**
     * isDefaultUseDevCodeType is an int rather than a boolean, so any integer can be stored and
     * the caller decides what each value means.
     */
    private int isDefaultUseDevCodeType;
    private int actCodeType;
    private String typeId;
    private String codeTypeCnName;
    /**
     * count is stored apart from the three state counts; no method checks that unActiveCount,
     * activeCount and expiredCount add up to it.
     */
    private int count;
    private int unActiveCount;
    private int activeCount;
    private int expiredCount;

    public int getSingleMin() {
        return singleMin;
    }

    public void setSingleMin(int singleMin) {
        this.singleMin = singleMin;
    }

    public int getSingleMax() {
        return singleMax;
    }

    public void setSingleMax(int singleMax) {
        this.singleMax = singleMax;
    }

    public int getIsDefaultUseDevCodeType() {
        return isDefaultUseDevCodeType;
    }

    public void setIsDefaultUseDevCodeType(int isDefaultUseDevCodeType) {
        this.isDefaultUseDevCodeType = isDefaultUseDevCodeType;
    }

    public int getActCodeType() {
        return actCodeType;
    }

    public void setActCodeType(int actCodeType) {
        this.actCodeType = actCodeType;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getCodeTypeCnName() {
        return codeTypeCnName;
    }

    public void setCodeTypeCnName(String codeTypeCnName) {
        this.codeTypeCnName = codeTypeCnName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getUnActiveCount() {
        return unActiveCount;
    }

    public void setUnActiveCount(int unActiveCount) {
        this.unActiveCount = unActiveCount;
    }

    public int getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(int activeCount) {
        this.activeCount = activeCount;
    }

    public int getExpiredCount() {
        return expiredCount;
    }

    public void setExpiredCount(int expiredCount) {
        this.expiredCount = expiredCount;
    }
}
