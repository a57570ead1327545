/*
 * Carries the text fields of one notification detail record, each a String with a plain getter and
 * setter. Nothing here parses or checks values: times, counts and numbers stay as text, and any
 * field the source omits stays null. The class implements Serializable without declaring a
 * serialVersionUID. The runtime therefore computes one from the class shape, and adding or
 * removing a field changes it.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

public class NotificationDetail implements Serializable {
    private String mobileMask;//手机号
    private String msgTemplate;//消息内容
    private String postTime;//发送时间
    private String recordId;//记录ID

    private String buyDate;//消费时间

    private String qkSpUserCode;//mpos sn号

    private String quantity;//数量

    /**
     * Unlike its neighbours this field has no side comment; it is read and written unchanged like
     * the rest.
     */
    private String companyName;

    private String merchantNo;//商家编号

    private String serverProviderNo;//服务商编号

    private String actCodeNum;//推广码号

    public String getMobileMask() {
        return mobileMask;
    }

    public void setMobileMask(String mobileMask) {
        this.mobileMask = mobileMask;
    }

    public String getMsgTemplate() {
        return msgTemplate;
    }

    public void setMsgTemplate(String msgTemplate) {
        this.msgTemplate = msgTemplate;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public String getQkSpUserCode() {
        return qkSpUserCode;
    }

    public void setQkSpUserCode(String qkSpUserCode) {
        this.qkSpUserCode = qkSpUserCode;
    }

    /**
     * Returns the raw text, so a quantity of "3" must be converted, for example with
     * Integer.parseInt, before it is used as a number. A null value comes back unchanged.
     */
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getServerProviderNo() {
        return serverProviderNo;
    }

    public void setServerProviderNo(String serverProviderNo) {
        this.serverProviderNo = serverProviderNo;
    }

    public String getActCodeNum() {
        return actCodeNum;
    }

    public void setActCodeNum(String actCodeNum) {
        this.actCodeNum = actCodeNum;
    }


}
