/*
 * Data binding adapters and static helpers that turn raw values and numeric codes into display
 * text, styling and visibility for views. The binding framework calls the adapters from layout
 * attributes, and the @JvmStatic helpers are meant to be called from binding expressions. The four
 * record adapters all go through setLabeledText, which writes "label + value" and greys only the
 * label prefix. The status helpers return an empty string for any code they do not list.
 */
package com.bellebex.youyifws.common.toolutil

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.bean.AppCkSettOrderList
import com.pelritra.library.util.DateUtils

class TextBindings {
    companion object {

        // 使用不同的 BindingAdapter 来处理不同的属性
        @JvmStatic
        @BindingAdapter(value = ["billBackground", "billText"], requireAll = false)
        fun bindBillText(view: TextView, billBackground: Int, item: AppCkSettOrderList) {
            // invoiceCommitStatus 0 gets the red "upload invoice" style. Any other value,
            // including a negative one, gets the grey style with the same text.
            if (item.invoiceCommitStatus == 0) {
                SpanUtils.applyStyle(
                    view,
                    "上传发票",
                    R.color.red_light,
                    R.drawable.shape20_red_white
                )
                // This runs after the first applyStyle call, so when checkStatus is 3 the
                // "re-upload invoice" text is the one applied last.
                if (item.checkStatus == 3) {
                    SpanUtils.applyStyle(
                        view,
                        "重新上传发票",
                        R.color.red_light,
                        R.drawable.shape20_red_white
                    )
                }
            } else {
                SpanUtils.applyStyle(
                    view,
                    "上传发票",
                    R.color.hint_textcolor,
                    R.drawable.shape20_gray_white
                )
            }
        }

        @JvmStatic
        @BindingAdapter("replaceRecordName")
        fun bindRecordName(view: TextView, name: String?) {
            setLabeledText(view, "商户名：", name)
        }

        @JvmStatic
        @BindingAdapter("replaceRecordTime")
        fun bindRecordTime(view: TextView, name: String?) {
            // name must hold a number. It is parsed with toLong and then formatted by DateUtils as
            // yyyy.MM.dd, so a null name or a non-numeric string throws before anything is shown.
            val time = DateUtils.formatDate(name!!.toLong(),"yyyy.MM.dd")
            setLabeledText(view, "绑定时间：", time)
        }

        @JvmStatic
        @BindingAdapter("replaceRecordSerial")
        fun bindRecordSerial(view: TextView, name: String?) {
            setLabeledText(view, "设备序列号：", name)
        }

        @JvmStatic
        @BindingAdapter("replaceRecordBindStatus")
        fun bindRecordBindStatus(view: TextView, name: String?) {
            setLabeledText(view, "绑定状态：", name)
        }


        /**
         * The span runs from 0 to label.length, so only the label gets the c_666666 color. For
         * example, "商户名：" has length 4, so characters 0 to 3 are colored and the value keeps the
         * view's own color.
         */
        fun setLabeledText(view: TextView, label: String, value: String?) {
            view.text = "$label$value"
            SpanUtils.setColorSpan(
                view,
                0,
                label.length,
                ContextCompat.getColor(view.context, R.color.c_666666)
            )
        }

        @JvmStatic
        fun getMonthPart(yearMonth: String): CharSequence {
            // Takes characters 4 and 5, for example "202403" gives "03". The input needs at least
            // 6 characters, or subSequence throws.
            return yearMonth.subSequence(4, 6)
        }

        @JvmStatic
        fun formatDate(time: Long): String = DateUtils.formatDate(time, "yyyy.MM.dd")

        @JvmStatic
        fun getGiftIfEmpty(payDeviceSn: String?): String = if (payDeviceSn.isNullOrEmpty()) "赠予" else payDeviceSn

        @BindingAdapter(value = ["deviceUseAllot"])
        @JvmStatic
        fun bindUseAllot(tv: TextView, uaUseAllot: Boolean,) {
            // Only sets the activated state, so state-based drawables or colors on the view can
            // switch. The text is left unchanged.
            tv.isActivated = uaUseAllot
        }

        // 获取支付渠道名称
        @JvmStatic
        fun getPayChannelName(channel: String?): String {
            // A null channel or any other code falls through to an empty string.
            return when (channel) {
                "0" -> "线下支付"
                "1" -> "兑换券支付"
                "2" -> "微信APP支付"
                "3" -> "支付宝APP支付"
                else -> ""
            }
        }

        @JvmStatic
        fun toVisibility(value: Int): Int {
            // Only 0 hides the view, and GONE also frees its layout space. Every other value,
            // negatives included, shows it.
            return if (value == 0) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun getAuditStatusText(status: Int, subStatus: Int): String {
            return when (status) {
                0 -> "待审核"
                // Approved records show the sub-status: 0 and 1 both read "clearing", 2 reads
                // "issued", and anything else gives an empty string.
                1 -> when (subStatus) {
                    0 -> "清算中"
                    1 -> "清算中"
                    2 -> "已发放"
                    else -> ""
                }

                2 -> "审核不通过"
                else -> ""
            }
        }


        @JvmStatic
        fun getProcessStatusText(status: Int): String {
            return when (status) {
                0 -> "未处理"
                1 -> "已处理"
                else -> ""
            }
        }

        @JvmStatic
        fun getDeliveryStatusText(status: Int, coffeeMachine: Int): String {

            //未发货=0, 已发货=1, 已驳回=2
            return when (coffeeMachine) {
                // coffeeMachine 1 overrides status. For example, status 2 with coffeeMachine 1
                // shows "delivered offline", not "rejected".
                1 -> {
                    //线下送达
                    "线下送达"
                }
                else -> when (status) {
                    //未发货=0, 已发货=1, 已驳回=2
                    0 -> {
                        //未发货
                        "未发货"
                    }
                    1 -> {
                        //已发货
                        "已发货"
                    }
                    2 -> {
                        "已驳回"
                    }
                    else -> ""
                }
            }

        }

        // 获取设备状态的描述
        @JvmStatic
        fun getDeviceStatusText(status: Int): String {
            // Codes 1 to 6 have labels, and 0 or anything outside that range shows nothing.
            return when (status) {
                1 -> "闲置"
                2 -> "已分配"
                3 -> "已装机"
                4 -> "撤机中"
                5 -> "已撤机"
                6 -> "废弃"
                else -> ""  // 默认不展示
            }
        }

        // 获取支付状态的描述
        @JvmStatic
        fun getPayStatusText(status: Int): String {
            // Codes 0 to 4 have labels, and all other codes show nothing.
            return when (status) {
                0 -> "待支付"
                1 -> "支付中"
                2 -> "支付成功"
                3 -> "支付失败"
                4 -> "支付异常"
                else -> ""  // 默认不展示
            }
        }

    }
}
