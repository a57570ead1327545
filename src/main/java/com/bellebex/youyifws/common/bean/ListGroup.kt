/*
 * Gathers paged list results; each list and both page counts default to null when not supplied.
 */
package com.bellebex.youyifws.common.bean

class ListGroup {
    val replaceList: List<ReplaceDeviceRecord>? = null
    val appCkSettOrderList: List<AppCkSettOrderList>? = null
    val applyList: List<MposMerchantApply>? = null

    val pages: Int? = null
    val total: Int? = null

    //优惠券
    val list: List<ExchangeCouponList>? = null
}
