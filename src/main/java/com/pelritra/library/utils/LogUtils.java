/*
 * Writes to Logcat at info level (log) or debug level (debug), both skipped while the static
 * enabled flag is false; a null message prints as "null".
 */
package com.pelritra.library.utils;

import android.util.Log;

/**
 * 日志输出（按 tag 打印）。
 */
public class LogUtils {
    /** 关闭后不再输出日志 */
    public static boolean enabled = true;

    public static void log(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
