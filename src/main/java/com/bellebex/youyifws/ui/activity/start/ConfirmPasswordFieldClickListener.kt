/*
 * Switches input from the password field to the confirm-password field. pass_s becomes
 * non-focusable, and pass_s2 becomes focusable and takes focus. A fresh KeyboardHelper bound to
 * pass_s2 then replaces the activity's keyboardHelper and shows its keyboard if it is not already
 * shown. Taps inside the debounce interval are ignored.
 */
package com.bellebex.youyifws.ui.activity.start

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.toolutil.KeyboardUtil
import com.bellebex.youyifws.common.toolutil.getLongTag
import com.bellebex.youyifws.common.toolutil.setLongTag
import com.bellebex.youyifws.ui.view.keyboard.KeyboardHelper

/**
 * 密码确认输入框点击事件监听器
 */
class ConfirmPasswordFieldClickListener(private val view: View, private val interval: Long, private val activity: RegisterActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - view.getLongTag() > interval || view is Checkable) {
            view.setLongTag(currentTimeMillis)
            (view as EditText).apply {
                activity.findViewById<EditText>(R.id.pass_s).isFocusable = false
                activity.findViewById<EditText>(R.id.pass_s).isFocusableInTouchMode = false
                KeyboardUtil.toggleKeyboard(activity,activity.findViewById<EditText>(R.id.pass_s2))
                activity.findViewById<EditText>(R.id.pass_s2).isFocusable = true
                activity.findViewById<EditText>(R.id.pass_s2).isFocusableInTouchMode = true
                activity.findViewById<EditText>(R.id.pass_s2).requestFocus()
                // Replacing keyboardHelper means hideKeyboardHelper, which runs when either
                // configured field loses focus, acts on this pass_s2 helper. decorView is lateinit
                // and must already be set by setupViews.
                activity.keyboardHelper = KeyboardHelper(activity, activity.decorView,activity.findViewById<EditText>(R.id.pass_s2))
                // The !! cannot fail here because keyboardHelper was assigned on the line above.
                if (!activity.keyboardHelper?.isKeyboardShown()!!) {
                    activity.keyboardHelper?.showKeyboard()
                }
            }
        }
    }
}
