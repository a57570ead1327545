/*
 * Switches input to the password field. It toggles the keyboard for pass_s, makes pass_s2
 * non-focusable, and makes pass_s focusable and focused. It then installs a new KeyboardHelper for
 * pass_s as the activity's keyboardHelper and shows it if hidden. Taps within the debounce
 * interval are dropped.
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
 * 密码输入框点击事件监听器
 */
class PasswordFieldClickListener(private val view: View, private val interval: Long, private val activity: RegisterActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - view.getLongTag() > interval || view is Checkable) {
            view.setLongTag(currentTimeMillis)
            (view as EditText).apply {
                KeyboardUtil.toggleKeyboard(activity,activity.findViewById<EditText>(R.id.pass_s))
                activity.findViewById<EditText>(R.id.pass_s2).isFocusable = false
                activity.findViewById<EditText>(R.id.pass_s2).isFocusableInTouchMode = false
                activity.findViewById<EditText>(R.id.pass_s).isFocusable = true
                activity.findViewById<EditText>(R.id.pass_s).isFocusableInTouchMode = true
                activity.findViewById<EditText>(R.id.pass_s).requestFocus()
                // Each accepted tap builds a new helper that replaces the previous one, so
                // hideKeyboardHelper later acts on the pass_s helper. decorView must have been set
                // in setupViews.
                activity.keyboardHelper = KeyboardHelper(activity, activity.decorView,activity.findViewById<EditText>(R.id.pass_s))
                // The !! holds because keyboardHelper was just assigned.
                if (!activity.keyboardHelper?.isKeyboardShown()!!) {
                    activity.keyboardHelper?.showKeyboard()
                }
            }
        }
    }
}
