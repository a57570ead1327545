/*
 * Shows a gift tip dialog with confirm and cancel. Confirm runs the OnConfirmListener taken from
 * the arguments under "listener" and then closes the dialog. Cancel only closes it. The listener
 * must be put in the arguments before onCreate runs.
 */
package com.bellebex.youyifws.ui.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.bellebex.youyifws.R
import com.pelritra.library.widget.BaseDialogFragment

/**
 * 礼物提示弹窗
 */
class GiftDefTipDialog : BaseDialogFragment() {

    private lateinit var listener: OnConfirmListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if no arguments were set or if the stored value is not an OnConfirmListener.
        listener = arguments!!.getSerializable("listener") as OnConfirmListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))

        val mView = layoutInflater.inflate(R.layout.dialog_gift_def_tip, container)
        (mView.findViewById<View>(R.id.confirm) as Button).setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
        (mView.findViewById<View>(R.id.cancel) as TextView).setOnClickListener {
            dismiss()
        }

        return mView
    }

    companion object
}
