/*
 * Switches the receiver's mobile number on the status screen between full and masked form each
 * time the eye icon is tapped, and swaps the icon to match. The direction comes from the text
 * currently shown, not from a stored flag.
 */
package com.bellebex.youyifws.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.bean.MposMerchantApply
import com.bellebex.youyifws.common.toolutil.StringUtils

internal class ReceivePhoneToggleListener(private val merchantApply: MposMerchantApply, private val activity: MposStatusActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val vReceivePhone = activity.findViewById<TextView>(R.id.receive_person)
        val old = vReceivePhone.text.toString()
        if (!StringUtils.isEmpty(old)) {
            // A "****" in the shown text counts as masked. An empty view is left untouched.
            // Because initViews shows the full number, the first tap masks it.
            if (old.contains("****")) {
                vReceivePhone.text = merchantApply.receiveMobile
                activity.findViewById<ImageView>(R.id.show).setImageResource(R.mipmap.ic_yincang)
            } else {
                vReceivePhone.text = StringUtils.maskPhone(merchantApply.receiveMobile)
                activity.findViewById<ImageView>(R.id.show).setImageResource(R.mipmap.ic_xianshi)
            }
        }
    }
}
