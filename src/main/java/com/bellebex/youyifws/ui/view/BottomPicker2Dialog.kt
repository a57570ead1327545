/*
 * Shows a list in a wheel picker inside a full-width dialog pinned to the bottom of the screen,
 * with cancel and confirm buttons. The secondary constructor stores the data and the wheel
 * listener. onCreateView inflates the layout and finds the three views. onStart then sizes the
 * window, wires the buttons and gives the data and listener to the picker. Both buttons report
 * through the dismiss listener and then close the dialog.
 */
package com.bellebex.youyifws.ui.view

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.bellebex.youyifws.R
import com.pelritra.library.callback.OnDismissListener
import com.pelritra.library.widget.BaseDialogFragment
import com.pelritra.library.widget.WheelPicker

@SuppressLint("ValidFragment")
class BottomPicker2Dialog<E>() : BaseDialogFragment() {
    private var picker: WheelPicker<E>? = null
    private var cancelView: TextView? = null
    private var sureView: TextView? = null
    private var dismissListener: OnDismissListener<E>? = null
    private var dataList: List<E>? = null
    private var wheelChangeListener: WheelPicker.OnItemSelectListener<E>? = null

    @Suppress("UNCHECKED_CAST")
    constructor(dataList: List<E>, wheelChangeListener: WheelPicker.OnItemSelectListener<in E>) : this() {
        this.dataList = dataList
        this.wheelChangeListener = wheelChangeListener as WheelPicker.OnItemSelectListener<E>
    }

    /**
     * If this is never set, neither button reports anything, but both still close the dialog.
     */
    fun setOnDismissListener(listener: OnDismissListener<E>) {
        this.dismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window!!.attributes.windowAnimations = R.style.bottomShowStyle
        // With attachToRoot set to true, the returned view is the container whenever one is given,
        // so the ids are looked up inside it.
        val view = inflater.inflate(R.layout.bottom_select2, container, true)
        picker = view.findViewById<View>(R.id.picker) as WheelPicker<E>?
        cancelView = view.findViewById<View>(R.id.cancel) as TextView
        sureView = view.findViewById<View>(R.id.sure) as TextView
        return view
    }

    /**
     * Layout and wiring happen here because the dialog window exists by now and can be resized.
     * This runs again on every restart and sets the same listeners and data again.
     */
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)

        // The width becomes the full display width in pixels, and the height stays what the window
        // already has.
        dialog?.window!!.setLayout(dm.widthPixels, dialog?.window!!.attributes.height)
        val lp = dialog?.window!!.attributes
        lp.gravity = Gravity.BOTTOM
        dialog?.window!!.attributes = lp

        cancelView!!.setOnClickListener {
            // Reports only while the wheel position is inside the list; with 3 items, position 3
            // reports nothing. Cancel reports null rather than an item.
            if (dismissListener != null && dataList!!.size > picker!!.currentPosition) {
                dismissListener!!.onDismiss(null)
            }
            dismiss()
        }

        sureView?.setOnClickListener {
            if (dismissListener != null && dataList!!.size > picker!!.currentPosition) {
                // With items [a, b, c] and the wheel at position 1, this reports b.
                dismissListener!!.onDismiss(dataList!![picker!!.currentPosition])
            }
            dismiss()
        }

        picker!!.setDataList(dataList)
        picker!!.setOnWheelChangeListener(wheelChangeListener)
    }

}
