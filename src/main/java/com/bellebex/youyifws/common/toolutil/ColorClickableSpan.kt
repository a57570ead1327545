/*
 * Base for clickable spans that draw in one fixed color with no underline; subclasses still supply
 * onClick.
 */
package com.bellebex.youyifws.common.toolutil

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class ColorClickableSpan(private val color: Int) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false // 取消下划线
    }
}
