/*
 * Drops any click that arrives within 1300 ms of the last accepted one; all other clicks go to
 * onSingleClick.
 */
package com.bellebex.youyifws.ui.view.click;

import android.view.View;

/**
 * 防快速连续点击事件
 */
public abstract class SingleClickListener implements View.OnClickListener {

    /**
     * Static, so the window spans every instance.
     */
    private static long lastClickTime;

    @Override
    public void onClick(View view) {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= 1300) {
            lastClickTime = curClickTime;
            onSingleClick(view);
        }
    }

    public abstract void onSingleClick(View view);
}
