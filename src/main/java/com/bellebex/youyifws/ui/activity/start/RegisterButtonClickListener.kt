/*
 * Handles the register button. An accepted tap runs validateForm and calls registerUser only when
 * it returns true, so invalid input produces a message and no request.
 */
package com.bellebex.youyifws.ui.activity.start

import android.view.View
import android.widget.Button
import android.widget.Checkable
import com.bellebex.youyifws.common.toolutil.getLongTag
import com.bellebex.youyifws.common.toolutil.setLongTag

class RegisterButtonClickListener(private val view: View, private val interval: Long, private val activity: RegisterActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Taps within interval ms of the last accepted one are dropped, so a quick double tap
        // sends one request.
        if (currentTimeMillis - view.getLongTag() > interval || view is Checkable) {
            view.setLongTag(currentTimeMillis)
            (view as Button).apply {
                if (activity.validateForm()) {
                    activity.registerUser()
                }
            }
        }
    }
}
