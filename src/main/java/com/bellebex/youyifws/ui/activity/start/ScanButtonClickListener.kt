/*
 * Starts the QR scan flow through activity.startScan, which checks the camera permission first.
 * Taps that come within interval ms of the last accepted one are dropped.
 */
package com.bellebex.youyifws.ui.activity.start

import android.view.View
import android.widget.Button
import android.widget.Checkable
import com.bellebex.youyifws.common.toolutil.getLongTag
import com.bellebex.youyifws.common.toolutil.setLongTag

/**
 * 扫描按钮点击事件监听器
 */
class ScanButtonClickListener(private val view: View, private val interval: Long, private val activity: RegisterActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - view.getLongTag() > interval || view is Checkable) {
            view.setLongTag(currentTimeMillis)
            (view as Button).apply {
                // The Button cast above throws ClassCastException for any other view type.
                activity.startScan()
            }
        }
    }
}
