/*
 * Collects real-name verification data across several steps in one shared, lazily created instance
 * reached through getAddInfo. Each step sets its fields on that instance, so values entered
 * earlier stay available to later steps until clearAddinfoData drops it. bankCode, requestId and
 * imgList have setters but no getters in this class.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 实名认证各步骤共用的资料（单例），最后整体提交审核。
 */
public class MerchantAddInfo implements Serializable {
    /**
     * Static, so the data lasts across screens within the process until it is cleared.
     */
    private static MerchantAddInfo addInfo;

    private String realName;
    private String idCardNo;
    private String bankName;
    private String bankAccountNo;
    private String bankCode;
    private String mobile;
    private String requestId;
    private List<MerchantImage> imgList;

    private MerchantAddInfo() {
    }

    public static MerchantAddInfo getAddInfo() {
        // The first call after start, or after clearAddinfoData, creates a new empty instance.
        if (addInfo == null) {
            addInfo = new MerchantAddInfo();
        }
        return addInfo;
    }

    /**
     * Drops the shared instance; the next getAddInfo starts empty.
     */
    public void clearAddinfoData() {
        // Clears only the static reference: any instance a caller still holds keeps its values, so
        // callers should fetch again through getAddInfo.
        addInfo = null;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setImgList(List<MerchantImage> imgList) {
        this.imgList = imgList;
    }
}
