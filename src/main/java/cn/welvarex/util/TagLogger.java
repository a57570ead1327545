/*
 * Debug logging that stays off until callers set the public enabled flag; debug uses a fixed tag.
 */
package cn.welvarex.util;

import android.util.Log;

public class TagLogger {
    public static boolean enabled = false;

    public static void debug(String msg) {
        log("LFCardDetector", msg);
    }

    public static void log(String tag, String msg) {
        if (enabled){
            Log.d(tag, msg);
        }
    }

}
