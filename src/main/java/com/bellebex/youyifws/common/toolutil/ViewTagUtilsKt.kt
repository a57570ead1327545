/*
 * Stores and reads a Long on any view under the R.id.address_long tag key.
 */
package com.bellebex.youyifws.common.toolutil

import android.view.View
import com.bellebex.youyifws.R

fun <T : View> T.setLongTag(value: Long) {
    setTag(R.id.address_long, value)
}
fun <T : View> T.getLongTag(): Long {
    // Returns 0 when the tag is unset or is not a Long, so a missing tag reads the same as a
    // stored 0.
    return getTag(R.id.address_long) as? Long ?: 0L
}
