/*
 * Two separate TabLayout tweaks: setupTabLayout turns off the full-width indicator. setTabMargin
 * reaches into the layout's first child as the strip of tab views and gives each one 10dp side
 * margins.
 */
package com.pelritra.library.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout 的统一样式：指示线与文字同宽（setupTabLayout），或给每个标签留出左右间距（setTabMargin）。
 */
public class TabLayoutUtil {

    public static void setupTabLayout(Context context, TabLayout tabLayout) {
        tabLayout.setTabIndicatorFullWidth(false);
    }

    public static void setTabMargin(Context context, TabLayout tabLayout) {
        // Relies on the first child holding the tab views; if it is not a ViewGroup, the method
        // does nothing.
        View strip = tabLayout.getChildAt(0);
        if (!(strip instanceof ViewGroup)) return;
        // 10dp is about 28px at density 2.75, since DensityUtil rounds 27.5 up.
        int margin = DensityUtil.dip2px(context, 10);
        ViewGroup tabs = (ViewGroup) strip;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ViewGroup.LayoutParams params = tabs.getChildAt(i).getLayoutParams();
            // Only tabs already in the strip when this runs get margins, so call it after the tabs
            // are added.
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).setMargins(margin, 0, margin, 0);
                tabs.getChildAt(i).setLayoutParams(params);
            }
        }
    }
}
