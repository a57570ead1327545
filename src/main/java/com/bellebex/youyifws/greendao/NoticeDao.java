package com.bellebex.youyifws.greendao;

import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.bean.NotificationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知的存取：经由 Application 的 DaoSession 写入通知表。
 */
public class NoticeDao {

    /**
     * Stores one notice, replacing a stored one of the same id; returns its row id, or -1 when
     * the database is not set up yet (the Application opens it only after the privacy consent).
     */
    public static long insert(NotificationBean notice) {
        DaoSession session = ShangFuTongApplication.getDaoInstant();
        if (session == null || notice == null) {
            return -1;
        }
        // A notice without an id gets a new AUTOINCREMENT row and has its id set; one with an id
        // replaces that row.
        return session.getNotificationBeanDao().insertOrReplace(notice);
    }

    /** The stored notices, newest first; none while the database is not set up. */
    public static List<NotificationBean> list() {
        DaoSession session = ShangFuTongApplication.getDaoInstant();
        if (session == null) {
            return new ArrayList<>();
        }
        // Descending ids mean newest first because ids come from AUTOINCREMENT.
        return session.getNotificationBeanDao().queryBuilder()
                .orderDesc(NotificationBeanDao.Properties.Id).list();
    }
}
