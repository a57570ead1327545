package com.pelritra.library.utils;

import android.content.Context;

/**
 * 屏幕尺寸。
 */
public class ScreenUtils {

    /** 屏幕高度（像素） */
    public static int getMobileHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
