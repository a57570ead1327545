/*
 * Checks the delivery form before sending it for an undelivered application. It lets the send go
 * ahead when a listed logistics company was picked, when a company name was typed after choosing
 * "其他", or when the offline checkbox is ticked. Otherwise it shows a prompt and stops.
 */
package com.bellebex.youyifws.ui.activity

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.bean.MposMerchantApply
import com.bellebex.youyifws.common.toolutil.StringUtils

internal class DeliverClickListener(private val merchantApply: MposMerchantApply, private val activity: MposStatusActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // A null selectedCompany means nothing was picked from the list, or "其他" was picked. In
        // either case the offline checkbox must be ticked, or, for "其他", a name must be typed.
        if (null == activity.selectedCompany) {
            //选择的是其他
            if ("其他" == activity.findViewById<TextView>(R.id.company_select).text.toString().trim { it <= ' ' }) {
                if (StringUtils.isEmpty(activity.findViewById<EditText>(R.id.company).text.toString().trim { it <= ' ' })) {
                    if (!activity.findViewById<CheckBox>(R.id.select_image).isChecked) {
                        activity.onSuccess("请输入物流公司的信息")
                        return
                    }
                }
            } else {
                if (!activity.findViewById<CheckBox>(R.id.select_image).isChecked) {
                    activity.onSuccess("请输入物流公司的信息")
                    return
                }
            }

        }
        activity.submitDelivery(merchantApply)
    }
}
