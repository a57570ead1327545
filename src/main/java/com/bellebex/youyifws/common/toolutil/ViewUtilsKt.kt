/*
 * Helpers that give one click listener or one visibility value to several views, and that set an
 * EditText's text with the cursor at the end.
 */
package com.bellebex.youyifws.common.toolutil

import android.view.View
import android.widget.EditText

/**
 * Because listener comes after the vararg, Kotlin callers must pass it as a named argument.
 */
fun setOnClickListeners(vararg views: View, listener: View.OnClickListener) {
    views.forEach { it.setOnClickListener(listener) }
}

fun setVisibilityAll(visibility: Int, vararg views: View) {
    views.forEach { it.visibility = visibility }
}

/**
 * The order matters: setSelection(text.length) is valid only after setText has put in the new
 * text, and requestFocus makes the cursor show.
 */
fun EditText.setTextAndCursorEnd(text: String) {
    apply {
        setText(text)
        requestFocus()
        setSelection(text.length)
    }
}
