/*
 * Shows the signed-in user's two level-based values: the session member level picks one display
 * string for the touch view and another for the pos view, set once when the views are initialised.
 */
package com.bellebex.youyifws.ui.activity

import android.widget.TextView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.toolutil.AppState

class CountMinimunPriceAct : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_count_price

    override fun initViews() {
        // With no user info neither view is changed, so both keep whatever text the layout gives
        // them.
        if (AppState.userInfo != null) {
            // Each level from C1 to C9 has its own string, for example C3 gives "乙5" here and
            // "乙10" for the pos view; a null or unlisted level gives an empty string.
            findViewById<TextView>(R.id.touch).text = when (AppState.userInfo?.sessionInfo?.memberLevel) {
                "C1" -> "乙4"
                "C2" -> "乙4.5"
                "C3" -> "乙5"
                "C4" -> "乙5.5"
                "C5" -> "乙6"
                "C6" -> "乙6.5"
                "C7" -> "乙7"
                "C8" -> "乙7.5"
                "C9" -> "乙8"
                else -> ""
            }
            findViewById<TextView>(R.id.pos).text = when (AppState.userInfo?.sessionInfo?.memberLevel) {
                "C1" -> "乙8"
                "C2" -> "乙9"
                "C3" -> "乙10"
                "C4" -> "乙11"
                "C5" -> "乙12"
                "C6" -> "乙12.5"
                "C7" -> "乙13"
                "C8" -> "乙13.5"
                "C9" -> "乙14"
                else -> ""
            }
        }
    }
}
