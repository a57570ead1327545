/*
 * Applies visibility or enabled state to any number of views, skipping nulls. Margins and padding
 * are given in dp and converted to pixels through DensityUtil. isInView hit-tests raw screen
 * coordinates against the view's on-screen bounds.
 */
package com.pelritra.library.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * 成组设置 View 的显示、可用状态，以及以 dp 为单位的外边距和内边距。
 */
public class ViewHelper {

    public static void setVisible(boolean visible, View... views) {
        for (View view : views) {
            // Hidden means GONE, so the view also gives up its layout space.
            if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setEnabled(boolean enabled, View... views) {
        for (View view : views) {
            if (view != null) view.setEnabled(enabled);
        }
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views whose params carry no margins, or that have no params yet, are left unchanged.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(dp(view, left), dp(view, top), dp(view, right), dp(view, bottom));
            view.setLayoutParams(params);
        }
    }

    public static void setPadding(View view, int left, int top, int right, int bottom) {
        // All four paddings are replaced, so any side passed as 0 loses its existing padding.
        view.setPadding(dp(view, left), dp(view, top), dp(view, right), dp(view, bottom));
    }

    /** 屏幕坐标 (x, y) 是否落在 view 内 */
    public static boolean isInView(View view, int x, int y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Right and bottom edges are exclusive: a view at x 100 with width 50 accepts x from 100
        // to 149.
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }

    private static int dp(View view, int value) {
        return DensityUtil.dip2px(view.getContext(), value);
    }
}
