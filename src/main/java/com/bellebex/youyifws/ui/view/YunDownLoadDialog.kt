/*
 * Shows a fixed-size prompt with a "later" image and a register button. Each one calls the
 * matching YunDownLoadListener method and then closes the dialog. The listener comes only through
 * the constructor, so onCreate closes any instance made without one. onStart sets the window size
 * and stops a touch outside the window from closing it.
 */
package com.bellebex.youyifws.ui.view

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bellebex.youyifws.R
import com.pelritra.library.util.DensityUtil

@SuppressLint("ValidFragment")
class YunDownLoadDialog constructor(private val onRegistListener: YunDownLoadListener? = null) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made anew by the system (the screen turned, the process restored) it has no listener: it closes.
        if (onRegistListener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        val view = inflater.inflate(R.layout.dialog_yun_download, container, true)
        if (view != null) {
            // Either view may be missing from the layout, in which case it simply gets no handler.
            view.findViewById<ImageView?>(R.id.later)?.setOnClickListener {
                onRegistListener?.onLater()
                dismiss()
            }
            view.findViewById<ImageButton?>(R.id.register)?.setOnClickListener {
                onRegistListener?.onRegister()
                dismiss()
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The window size is fixed at the dp2px values for 300f by 304f, whatever the display
        // size.
        dialog?.window?.setLayout(DensityUtil.dp2px(context, 300f), DensityUtil.dp2px(context, 304f))
        // A tap outside the window does not close it.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
