/*
 * Writes to Logcat at info level (log) or debug level (d), both skipped while the public static
 * enabled flag is false; the one-argument log uses TAG.
 */
package com.pelritra.library.util;

import android.util.Log;

/**
 * 日志输出；不带 tag 的用默认 tag。
 */
public class LogUtil {
    public static final String TAG = "LogUtil";
    /** 关闭后不再输出日志 */
    public static boolean enabled = true;

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (enabled) {
            // String.valueOf turns a null message into the text "null".
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
