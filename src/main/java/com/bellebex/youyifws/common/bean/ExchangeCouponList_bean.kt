/*
 * Describes one rule nested in a coupon's backVoucherRuleList, with terminal type code and name.
 */
package com.bellebex.youyifws.common.bean

import java.io.Serializable

data class ExchangeCouponList_bean(
    val id: Long,
    val actTerminalType: Int,
    val actTerminalTypeName: String,
    val description: String
):Serializable
