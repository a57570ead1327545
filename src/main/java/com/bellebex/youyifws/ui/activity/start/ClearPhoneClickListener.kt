/*
 * Empties the phone number field phone_nu when its clear control is tapped, and drops repeat taps
 * within interval milliseconds.
 */
package com.bellebex.youyifws.ui.activity.start

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.LinearLayout
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.toolutil.getLongTag
import com.bellebex.youyifws.common.toolutil.setLongTag

/**
 * 清除手机号码点击事件监听器
 */
class ClearPhoneClickListener(private val view: View, private val interval: Long, private val activity: RegisterActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - view.getLongTag() > interval || view is Checkable) {
            view.setLongTag(currentTimeMillis)
            (view as LinearLayout).apply {
                // The cast of view to LinearLayout comes first, so a listener built with any other
                // view type throws ClassCastException before the field is cleared.
                activity.findViewById<EditText>(R.id.phone_nu).setText("")
            }
        }
    }
}
