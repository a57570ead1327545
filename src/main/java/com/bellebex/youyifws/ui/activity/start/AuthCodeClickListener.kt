/*
 * Moves focus to the verification code field and asks KeyboardUtil to show the soft keyboard, but
 * only for taps that pass a time-based debounce.
 */
package com.bellebex.youyifws.ui.activity.start

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.toolutil.KeyboardUtil
import com.bellebex.youyifws.common.toolutil.getLongTag
import com.bellebex.youyifws.common.toolutil.setLongTag

class AuthCodeClickListener(private val view: View, private val interval: Long, private val activity: RegisterActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // The tag time is read from view, not v. With interval 800, a tap 500 ms after the last
        // accepted one is dropped and one 900 ms after runs. Checkable views always pass.
        if (currentTimeMillis - view.getLongTag() > interval || view is Checkable) {
            view.setLongTag(currentTimeMillis)
            (view as EditText).apply {
                activity.findViewById<EditText>(R.id.authentication_num).isFocusable = true
                activity.findViewById<EditText>(R.id.authentication_num).isFocusableInTouchMode = true
                activity.findViewById<EditText>(R.id.authentication_num).requestFocus()
                KeyboardUtil.showKeyboard(activity,activity.findViewById<EditText>(R.id.authentication_num))
            }
        }
    }
}
