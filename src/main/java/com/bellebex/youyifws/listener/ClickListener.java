/*
 * Click listener that reports a fixed list position, with the clicked view, to a callback.
 */
package com.bellebex.youyifws.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    final ClickCallback callback;
    /**
     * Fixed at construction, so each item needs its own listener.
     */
    final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ClickCallback {
        public void onItemClick(int position, View v);
    }
}
