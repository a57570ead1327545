/*
 * Both checks share one map holding the last accepted click time per view id, measured with
 * elapsedRealtime so wall-clock changes have no effect. A click inside the interval counts as fast
 * and does not update the stored time, so the window runs from the last accepted click. Because
 * the map is shared, a click accepted by one check also starts the window for the other.
 */
package com.bellebex.youyifws.common.toolutil;

import android.os.SystemClock;
import android.util.SparseArray;

/**
 * 防重复点击：同一个 View（按 id）在间隔内的再次点击算作快速点击。
 */
public class ClickUtils {
    private static final long FAST_CLICK_INTERVAL = 1000;
    private static final long DOUBLE_CLICK_INTERVAL = 500;
    private static final SparseArray<Long> lastClickTimes = new SparseArray<>();

    private static boolean isWithin(int viewId, long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(viewId);
        if (last != null && now - last < interval) {
            return true;
        }
        lastClickTimes.put(viewId, now);
        return false;
    }

    /** 1 秒内重复点击同一 View 返回 true */
    public static boolean isFastClick(int viewId) {
        return isWithin(viewId, FAST_CLICK_INTERVAL);
    }

    /** 0.5 秒内重复点击同一 View 返回 true */
    public static boolean isFastDoubleClick(int viewId) {
        return isWithin(viewId, DOUBLE_CLICK_INTERVAL);
    }
}
