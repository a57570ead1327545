/*
 * dip2px delegates to DensityUtil, keeping its half-up rounding, and getMobileHeight reads
 * heightPixels from the display metrics.
 */
package com.pelritra.library.utils;

import android.content.Context;

import com.pelritra.library.util.DensityUtil;

/**
 * 屏幕尺寸：dp 换 px，屏幕高度（px）。
 */
public class ScreenUtils {

    public static int dip2px(Context context, int dp) {
        return DensityUtil.dip2px(context, dp);
    }

    public static int getMobileHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
