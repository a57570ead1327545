/*
 * Maps NotificationBean to the NOTIFICATION_BEAN table. It creates and drops the table, binds
 * entity fields to statements, reads cursor rows back into entities, and copies the new row id
 * into the entity after an insert. Column order is shared by the Properties ordinals, the CREATE
 * statement, the bind indexes (ordinal plus one) and the cursor offsets, so any column change must
 * be made in all of them.
 */
package com.bellebex.youyifws.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bellebex.youyifws.common.bean.NotificationBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOTIFICATION_BEAN" (推送通知).
 */
public class NotificationBeanDao extends AbstractDao<NotificationBean, Long> {

    public static final String TABLENAME = "NOTIFICATION_BEAN";

    /**
     * Properties of entity NotificationBean.
     */
    public static class Properties {
        /**
         * The first argument is the column position and the last the column name. Id maps to _id,
         * the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property MsgContent = new Property(2, String.class, "msgContent", false, "MSG_CONTENT");
        public final static Property PushMsgType = new Property(3, String.class, "pushMsgType", false, "PUSH_MSG_TYPE");
        public final static Property PushTime = new Property(4, String.class, "pushTime", false, "PUSH_TIME");
        public final static Property PushAlias = new Property(5, String.class, "pushAlias", false, "PUSH_ALIAS");
        public final static Property Read = new Property(6, Boolean.class, "read", false, "READ");
        public final static Property MsgNotice = new Property(7, String.class, "msgNotice", false, "MSG_NOTICE");
    }

    public NotificationBeanDao(DaoConfig config) {
        super(config);
    }

    public NotificationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // OpenHelper passes false, so creating over an existing table fails there; true turns the
        // statement into a no-op in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTIFICATION_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TITLE\" TEXT," +
                "\"MSG_CONTENT\" TEXT," +
                "\"PUSH_MSG_TYPE\" TEXT," +
                "\"PUSH_TIME\" TEXT," +
                "\"PUSH_ALIAS\" TEXT," +
                "\"READ\" INTEGER," +
                "\"MSG_NOTICE\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTIFICATION_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NotificationBean entity) {
        // Clearing first matters because a reused statement keeps old values. An index left
        // unbound after clearing is bound as NULL, which is how null fields get stored.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns the next AUTOINCREMENT value on insert.
        if (id != null) stmt.bindLong(1, id);
        bindText(stmt, 2, entity.getTitle());
        bindText(stmt, 3, entity.getMsgContent());
        bindText(stmt, 4, entity.getPushMsgType());
        bindText(stmt, 5, entity.getPushTime());
        bindText(stmt, 6, entity.getPushAlias());
        Boolean read = entity.getRead();
        // true binds 1 and false binds 0. readEntity turns any nonzero value back into true.
        if (read != null) stmt.bindLong(7, read ? 1L : 0L);
        bindText(stmt, 8, entity.getMsgNotice());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NotificationBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        // Same bindings as the other overload. The texts array maps to indexes 2 + i, so texts[0],
        // the title, goes to 2 and texts[4], the alias, goes to 6.
        String[] texts = {entity.getTitle(), entity.getMsgContent(), entity.getPushMsgType(),
                entity.getPushTime(), entity.getPushAlias()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) stmt.bindString(2 + i, texts[i]);
        }
        Boolean read = entity.getRead();
        if (read != null) stmt.bindLong(7, read ? 1L : 0L);
        if (entity.getMsgNotice() != null) stmt.bindString(8, entity.getMsgNotice());
    }

    private static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) stmt.bindString(index, value);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset. A NULL there yields null rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public NotificationBean readEntity(Cursor cursor, int offset) {
        NotificationBean entity = new NotificationBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NotificationBean entity, int offset) {
        // offset is where _id sits in the cursor, and each later column is read at offset plus its
        // ordinal. With offset 0, MSG_NOTICE is column 7.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setTitle(text(cursor, offset + 1));
        entity.setMsgContent(text(cursor, offset + 2));
        entity.setPushMsgType(text(cursor, offset + 3));
        entity.setPushTime(text(cursor, offset + 4));
        entity.setPushAlias(text(cursor, offset + 5));
        // A NULL READ stays null instead of turning into false.
        entity.setRead(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setMsgNotice(text(cursor, offset + 7));
    }

    private static String text(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected final Long updateKeyAfterInsert(NotificationBean entity, long rowId) {
        // Writes SQLite's row id back into the entity, so later updates or deletes of the same
        // object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NotificationBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(NotificationBean entity) {
        // An entity with no id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
