/*
 * Window helpers for an Activity: keeping the screen on, a transparent status bar, a status-bar
 * color and a navigation-bar check. Each call acts on the current Window or Display at once and
 * keeps no state.
 */
package com.bellebex.youyifws.common.toolutil;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 屏幕、状态栏与导航栏。
 */
public class ScreenUtil {

    /** 保持屏幕常亮 */
    public static void keepScreenOn(Activity activity, boolean keepOn) {
        if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 沉浸式状态栏：状态栏透明，窗口背景延伸到状态栏下面（AppCompat 的窗口根布局 fitsSystemWindows，
     * 内容仍在状态栏下方，不被遮住）。
     */
    public static void setImmersive(Activity activity) {
        Window window = activity.getWindow();
        // A translucent status flag would override the color set below, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN places the decor view under the status bar; LAYOUT_STABLE keeps the
        // insets fixed as bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 是否有导航栏。onlyShowing 为 true 时只算当前显示着的导航栏（屏幕实际尺寸大于应用可用尺寸），
     * 否则也算系统配置了的导航栏。
     */
    public static boolean hasNavigationBar(Activity activity, boolean onlyShowing) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(usable);
        // Real metrics count the system bars while plain ones leave out the navigation bar, e.g.
        // real height 2340 against usable 2214 means a bar is showing.
        boolean showing = real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
        if (onlyShowing || showing) {
            return showing;
        }
        Resources res = activity.getResources();
        // A missing resource gives id 0 and so false.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    /** 设置状态栏颜色 */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
