/*
 * Per-session holder of the notification DAO. It clones the master's configuration, gives the
 * clone its own identity scope of the requested type, and registers the DAO so that generic
 * session calls for NotificationBean reach it.
 */
package com.bellebex.youyifws.greendao;

import com.bellebex.youyifws.common.bean.NotificationBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * 数据库会话，持有各实体的DAO。
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig notificationBeanDaoConfig;
    private final NotificationBeanDao notificationBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning keeps the identity cache private to this session. If the class was never
        // registered, get returns null and the clone call throws.
        notificationBeanDaoConfig = daoConfigMap.get(NotificationBeanDao.class).clone();
        notificationBeanDaoConfig.initIdentityScope(type);
        notificationBeanDao = new NotificationBeanDao(notificationBeanDaoConfig, this);
        registerDao(NotificationBean.class, notificationBeanDao);
    }

    public void clear() {
        // Empties only this session's cached entities; rows already stored stay.
        notificationBeanDaoConfig.clearIdentityScope();
    }

    public NotificationBeanDao getNotificationBeanDao() {
        return notificationBeanDao;
    }
}
