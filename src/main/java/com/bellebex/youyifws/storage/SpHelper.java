/*
 * Wraps one SharedPreferences file with typed getters and setters. Each put writes through the
 * single editor made in the constructor and commits synchronously. Each get falls back to a fixed
 * default of 0, false or null unless one is supplied. resetUserState instead writes through
 * ShangFuTongApplication.mSharedPref.
 */
package com.bellebex.youyifws.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.bellebex.youyifws.common.base.ShangFuTongApplication;

public class SpHelper {

    private static SpHelper _spHelper;
    private SharedPreferences prefs = null;
    private SharedPreferences.Editor editor = null;

    /**
     * Opens the named file in private mode and keeps one editor for all later writes.
     */
    private SpHelper(String str, Context context) {
        prefs = context.getSharedPreferences(str, Context.MODE_PRIVATE);
        this.editor = prefs.edit();

    }

    /**
     * 返回 SpHelper 对象
     */
    public synchronized static SpHelper getInstance(String str, Context context) {
        // Returns _spHelper when it is set. Otherwise it builds a new helper for the file named
        // str.
        if (_spHelper != null) {
            return _spHelper;
        }
        return new SpHelper(str, context);
    }

    public void putBoolean(String key, boolean value) {
        this.editor.putBoolean(key, value);
        // commit writes synchronously, so the value is stored when putBoolean returns. Its boolean
        // result is ignored.
        this.editor.commit();
    }

    public void putString(String key, String value) {
        this.editor.putString(key, value);
        this.editor.commit();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean b) {
        return prefs.getBoolean(key, b);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String getString(String key, String defaultKey) {
        return prefs.getString(key, defaultKey);
    }


    /**
     * Clears saved lock and fingerprint state for a user. It stores the name, sets lock_status
     * false and lock_count to 0, and empties both fingerprint tokens, their status flags and
     * header.
     */
    public void resetUserState(String username) {
        ShangFuTongApplication.mSharedPref.putString("user_names", username);
        ShangFuTongApplication.mSharedPref.putBoolean("lock_status", false);
        ShangFuTongApplication.mSharedPref.putInt("lock_count", 0);
        ShangFuTongApplication.mSharedPref.putString("finger_login_token", "");
        ShangFuTongApplication.mSharedPref.putBoolean("finger_login_status", false);

        ShangFuTongApplication.mSharedPref.putString("finger_pay_token", "");
        ShangFuTongApplication.mSharedPref.putBoolean("finger_pay_status", false);
        ShangFuTongApplication.mSharedPref.putString("header", "");
    }

    public long getLong(String login_timeout) {
        return prefs.getLong(login_timeout, 0l);
    }

    public void putInt(String key, int value) {
        this.editor.putInt(key, value);
        this.editor.commit();
    }


    public void putLong(String key, long end) {
        this.editor.putLong(key, end);
        this.editor.commit();
    }

}
