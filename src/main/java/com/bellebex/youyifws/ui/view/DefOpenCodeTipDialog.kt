/*
 * Shows a one-button tip dialog whose confirm button runs a callback and then closes the dialog.
 * The callback is read from the fragment arguments under the key "listener". It must be stored
 * there as a Serializable OnConfirmListener before the fragment is created.
 */
package com.bellebex.youyifws.ui.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.bellebex.youyifws.R
import com.pelritra.library.widget.BaseDialogFragment

class DefOpenCodeTipDialog : BaseDialogFragment() {

    private lateinit var listener: OnConfirmListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if there are no arguments or the key holds no OnConfirmListener. Because the
        // value comes from the arguments, it is read again when the fragment is recreated.
        listener = arguments!!.getSerializable("listener") as OnConfirmListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A zero colour is fully transparent, so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))

        val mView = layoutInflater.inflate(R.layout.dialog_def_open_code_tip, container)
        (mView.findViewById<View>(R.id.confirm) as Button).setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
        return mView
    }

    companion object
}
