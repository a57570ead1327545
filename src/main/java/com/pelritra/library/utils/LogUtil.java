/*
 * Forwards to LogUtils.log, so LogUtils.enabled also gates this class.
 */
package com.pelritra.library.utils;

/**
 * 日志输出，同 {@link LogUtils}。
 */
public class LogUtil {

    public static void log(String tag, String msg) {
        LogUtils.log(tag, msg);
    }
}
