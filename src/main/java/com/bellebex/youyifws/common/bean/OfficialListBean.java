/*
 * Holds a notice for both list rows and the detail page. It is filled either from a server reply
 * or, through the second constructor, from a pushed notification.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 公告 / 通知: 列表一行与详情 (/notice/queryNoticeById); noticeUrl 为可选的详情网页.
 */
public class OfficialListBean implements Serializable {
    private String id;
    private String noticeTitle;
    private String noticeContent;
    private String createTime;
    private String noticeUrl;

    public OfficialListBean() {
    }

    /** A row for a notice stored from a push. */
    public OfficialListBean(NotificationBean notice) {
        // Converts the push id to match this class's String id. A null id stays null instead of
        // becoming the text "null", which String.valueOf would give.
        this.id = notice.getId() == null ? null : String.valueOf(notice.getId());
        this.noticeTitle = notice.getTitle();
        this.noticeContent = notice.getMsgContent();
        // noticeUrl is not filled from a push, so such rows have no detail web page.
        this.createTime = notice.getPushTime();
    }

    public String getId() {
        return id;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }
}
