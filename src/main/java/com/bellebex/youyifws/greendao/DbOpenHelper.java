/*
 * Open helper whose upgrade drops the notification table and recreates it empty, so stored notices
 * are lost on a version change.
 */
package com.bellebex.youyifws.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/**
 * 通知数据库的打开帮助类：首次打开时建表，版本升级时重建表。
 */
public class DbOpenHelper extends DaoMaster.OpenHelper {

    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // IF EXISTS lets the drop succeed even when the table is missing.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
