/*
 * Represents one push notification record: an id, text fields, a push type, time and alias, and a
 * read flag. It is Serializable with a fixed serialVersionUID of 42. Only getPushMsgType
 * normalizes its value, and every other getter returns its field as stored.
 */
package com.bellebex.youyifws.common.bean;

import com.bellebex.youyifws.common.toolutil.StringUtils;

import java.io.Serializable;

public class NotificationBean implements Serializable {

    static final long serialVersionUID = 42L;
    private Long id;

    private String title;

    private String msgContent;

    private String pushMsgType;

    private String pushTime;

    private String pushAlias;

    private String msgNotice;

    /**
     * The no-argument constructor leaves this false. The full constructor overwrites it with
     * whatever is passed, including null, so getRead can return null.
     */
    private Boolean read = false;

    public NotificationBean() {
    }

    public NotificationBean(Long id, String title, String msgContent, String pushMsgType, String pushTime, String pushAlias, Boolean read, String msgNotice) {
        this.id = id;
        this.title = title;
        this.msgContent = msgContent;
        this.pushMsgType = pushMsgType;
        this.pushTime = pushTime;
        this.pushAlias = pushAlias;
        this.read = read;
        this.msgNotice = msgNotice;
    }

    public String getMsgNotice() {
        return msgNotice;
    }

    public void setMsgNotice(String msgNotice) {
        this.msgNotice = msgNotice;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getPushMsgType() {
        // When StringUtils.isEmpty reports the type empty, "" is returned instead, so callers can
        // use equals on the result without a null check. The stored field itself is left
        // unchanged.
        return StringUtils.isEmpty(pushMsgType) ? "" : pushMsgType;
    }

    public void setPushMsgType(String pushMsgType) {
        this.pushMsgType = pushMsgType;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getPushAlias() {
        return pushAlias;
    }

    public void setPushAlias(String pushAlias) {
        this.pushAlias = pushAlias;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    /**
     * Exposes the serialization constant through a static getter, so it always returns 42.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
