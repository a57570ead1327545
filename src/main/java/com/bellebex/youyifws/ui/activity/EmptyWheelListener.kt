package com.bellebex.youyifws.ui.activity

import com.pelritra.library.widget.WheelPicker

/**
 * Selection while scrolling is ignored. The result is taken on dismiss.
 */
object EmptyWheelListener : WheelPicker.OnItemSelectListener<Any> {

    /**
     * Items that are not a String are skipped.
     */
    override fun onWheelSelected(item: Any, position: Int) { (item as? String)?.let { handleSelection(it, position) } }

    fun handleSelection(text: String, position: Int) {
    }
}
