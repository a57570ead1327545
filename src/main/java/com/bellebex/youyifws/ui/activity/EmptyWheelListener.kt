package com.bellebex.youyifws.ui.activity

import com.pelritra.library.widget.WheelPicker

/**
 * Selection while scrolling is ignored. The result is taken on dismiss.
 */
object EmptyWheelListener : WheelPicker.OnItemSelectListener<Any> {

    /**
     * Every wheel item must be a String, or this cast throws.
     */
    override fun onWheelSelected(item: Any, position: Int) { handleSelection(item as String, position) }

    fun handleSelection(text: String, position: Int) {
    }
}
