package com.bellebex.youyifws.greendao;

import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.bean.NotificationBean;

/**
 * 通知的存取：经由 Application 的 DaoSession 写入通知表。
 */
public class NoticeDao {

    /**
     * Stores one notice; returns its row id, or -1 when the database is not set up yet
     * (the Application opens it only after the privacy consent).
     */
    public static long insert(NotificationBean notice) {
        DaoSession session = ShangFuTongApplication.getDaoInstant();
        if (session == null || notice == null) {
            return -1;
        }
        return session.getNotificationBeanDao().insert(notice);
    }
}
