package com.bellebex.youyifws.common.bean

import java.io.Serializable

/**
 *  库存查询列表
 */
data class MposStock(
    var terminalSerialNo: String = "",
    var select: Boolean = false
) : Serializable {


}
