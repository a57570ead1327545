/*
 * Reports the screen position of every touch event dispatched to this list to an optional
 * listener, then passes the event on as usual. The listener is called before child views or
 * scrolling handle the event, so it also sees events that a child consumes.
 */
package com.bellebex.youyifws.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ListView

/**
 * 分发触摸事件时，将触点的屏幕坐标回调给监听器
 */
class BlockSlideListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ListView(context, attrs, defStyle) {
    private var blockListener: OnBlockListener? = null

    /**
     * Called for each down, move and up event in turn. rawX and rawY are relative to the screen,
     * not the list, and toInt truncates them, so 123.7 becomes 123.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            blockListener?.onBlock(event.rawX.toInt(), event.rawY.toInt())
        }
        // The event is always passed on unchanged, so the listener only observes it and never
        // blocks scrolling or item clicks.
        return super.dispatchTouchEvent(event)
    }

    /**
     * There is a single slot: a new listener replaces the old one.
     */
    fun setOnBlockListener(listener: OnBlockListener) {
        blockListener = listener
    }

    interface OnBlockListener {
        fun onBlock(x: Int, y: Int)
    }
}
