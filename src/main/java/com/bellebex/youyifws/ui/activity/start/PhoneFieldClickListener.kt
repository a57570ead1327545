/*
 * Focuses the phone number field phone_nu and asks KeyboardUtil to show the soft keyboard for it,
 * for taps that pass the debounce.
 */
package com.bellebex.youyifws.ui.activity.start

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.toolutil.KeyboardUtil
import com.bellebex.youyifws.common.toolutil.getLongTag
import com.bellebex.youyifws.common.toolutil.setLongTag

class PhoneFieldClickListener(private val view: View, private val interval: Long, private val activity: RegisterActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // With interval 800, a tap 300 ms after the last accepted one is dropped and one 1000 ms
        // after runs, because only the latter exceeds interval; Checkable views always pass.
        if (currentTimeMillis - view.getLongTag() > interval || view is Checkable) {
            view.setLongTag(currentTimeMillis)
            (view as EditText).apply {
                activity.findViewById<EditText>(R.id.phone_nu).isFocusable = true
                activity.findViewById<EditText>(R.id.phone_nu).isFocusableInTouchMode = true
                activity.findViewById<EditText>(R.id.phone_nu).requestFocus()
                KeyboardUtil.showKeyboard(activity,activity.findViewById<EditText>(R.id.phone_nu))
            }
        }
    }
}
