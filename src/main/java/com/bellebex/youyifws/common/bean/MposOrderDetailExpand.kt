/*
 * Holds one payment order as a Serializable data class, plus an update time that is set after
 * construction.
 */
package com.bellebex.youyifws.common.bean

import com.bellebex.youyifws.common.toolutil.StringUtils
import java.io.Serializable
import java.math.BigDecimal

/**
 * Only the constructor fields take part in the generated equals, hashCode, copy and toString, so
 * updateTime is left out of them.
 */
data class MposOrderDetailExpand(
    val id: Long,
    val payOrderNo: String,       //订单号
    val payStatus: Int,           //支付状态
    val payAmount: BigDecimal,    //支付金额
    val payMethod: String,//支付方式
    val createTime: String //  下单时间
) : Serializable {

    //更新时间，为空时返回空串
    var updateTime: String? = null
        get() = if (StringUtils.isEmpty(field)) "" else field
}
