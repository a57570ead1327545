/*
 * Shows a payment result dialog with a title, a status line, an icon and two buttons. Each button
 * calls the matching TwoButtonDialog listener method and then closes the dialog. The result type
 * and the listener arrive only through the constructor, so onCreate closes any instance built
 * without a listener. onStart sizes the window once it exists.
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
import android.widget.ImageView
import android.widget.TextView
import com.bellebex.youyifws.R
import com.pelritra.library.util.DensityUtil
import com.pelritra.library.widget.BaseDialogFragment
import com.pelritra.library.widget.TwoButtonDialog

@SuppressLint("ValidFragment")
class PayResultDialog constructor(private val resultType: Int = 0, private val onClickListener: TwoButtonDialog.OnButtonClickListener? = null) : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made anew by the system (the screen turned, the process restored) it has no listener: it closes.
        if (onClickListener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // With attachToRoot set to true, the returned view is the container whenever one is given,
        // and the ids below are found under it.
        val view = inflater.inflate(R.layout.dialog_pay_result, container, true)
        if (view != null) {
            // A nullable lookup: if the layout has no view with this id, no handler is set.
            view.findViewById<TextView?>(R.id.left)?.setOnClickListener {
                onClickListener?.onLeftClick()
                dismiss()
            }
            view.findViewById<TextView?>(R.id.right)?.setOnClickListener {
                onClickListener?.onRightClick()
                dismiss()
            }
            // A result type of 1 shows success with its icon, and 2 shows failure. Any other
            // value, including the default 0, keeps the layout's own texts and icon.
            when (resultType) {
                1 -> {
                    view.findViewById<TextView>(R.id.title).text = "支付成功！"
                    view.findViewById<TextView>(R.id.status).text = "订单支付成功"
                    view.findViewById<ImageView>(R.id.state).setImageResource(R.mipmap.ic_gou)
                }
                2 -> {
                    view.findViewById<TextView>(R.id.title).text = "支付失败！"
                    view.findViewById<TextView>(R.id.status).text = "订单支付失败"
                    view.findViewById<ImageView>(R.id.state).setImageResource(R.mipmap.ic_cha)
                }
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        // The width is the display width minus DensityUtil.dp2px(context, 40f), and the height is
        // fixed at DensityUtil.dp2px(context, 270f). For example, if dp2px returns 120 for 40f, a
        // 1080-pixel display gives a width of 960.
        dialog?.window?.setLayout(dm.widthPixels - DensityUtil.dp2px(context, 40f), DensityUtil.dp2px(context, 270f))
    }
}
