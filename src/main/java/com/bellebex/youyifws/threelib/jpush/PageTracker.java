/*
 * Measures page display time. A start records the elapsed-realtime clock under the page name, and
 * the matching end removes that entry and logs the difference in milliseconds. startPage,
 * pageStart, endPage and pageEnd all forward to those same two methods.
 */
package com.bellebex.youyifws.threelib.jpush;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面统计：记录页面开始时间，结束时记下停留时长（与 EventTracker 同为统计接口）。
 */
public class PageTracker {
    private static final String TAG = "PageTracker";
    /**
     * Accessed only inside the synchronized methods. A second start for the same name overwrites
     * the earlier time.
     */
    private static final Map<String, Long> startTimes = new HashMap<>();

    public static synchronized void onPageStart(String pageName) {
        startTimes.put(pageName, SystemClock.elapsedRealtime());
    }

    /**
     * Logs how long the page was shown; an end without a start is ignored.
     */
    public static synchronized void onPageEnd(String pageName) {
        Long start = startTimes.remove(pageName);
        if (start != null) {
            Log.d(TAG, pageName + " " + (SystemClock.elapsedRealtime() - start) + "ms");
        }
    }

    public static void startPage(String pageName) {
        onPageStart(pageName);
    }

    public static void endPage(String pageName) {
        onPageEnd(pageName);
    }

    public static void pageStart(String pageName) {
        onPageStart(pageName);
    }

    public static void pageEnd(String pageName) {
        onPageEnd(pageName);
    }
}
