/*
 * Empties the confirm-password field pass_s2 when its clear control is tapped, and drops repeat
 * taps that come within interval milliseconds.
 */
package com.bellebex.youyifws.ui.activity.start

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.LinearLayout
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.toolutil.getLongTag
import com.bellebex.youyifws.common.toolutil.setLongTag

class ClearConfirmClickListener(private val view: View, private val interval: Long, private val activity: RegisterActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Passes when the time stored by setLongTag is more than interval ms old, or for any
        // Checkable view.
        if (currentTimeMillis - view.getLongTag() > interval || view is Checkable) {
            view.setLongTag(currentTimeMillis)
            (view as LinearLayout).apply {
                activity.findViewById<EditText>(R.id.pass_s2).setText("")
            }
        }
    }
}
