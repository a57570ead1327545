/*
 * Holds one coupon record with its activity, merchant, validity dates and use status; being
 * Serializable lets it travel with its nested rules.
 */
package com.bellebex.youyifws.common.bean

import java.io.Serializable

data class ExchangeCouponList(
    val id: Long,
    val couponName: String,
    val voucherCode: String,
    val marketingActivityId: Long,
    val marketingActivityCode: String,
    val voucherType: Int,
    val merchantNo: String,
    val validStartDate: String,
    val validEndDate: String,
    val useStatus: Int,
    val useBusinessActType: String,
    val useBusinessType: Int,
    val voucherMinUseNums: Long,
    val backVoucherRuleList: List<ExchangeCouponList_bean>? = null
):Serializable
