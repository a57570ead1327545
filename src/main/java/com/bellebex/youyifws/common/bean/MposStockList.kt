package com.bellebex.youyifws.common.bean

/**
 *  库存查询
 */
data class MposStockList(
    val size: Int,
    val pages: Int,
    val total: Int,
    val list: List<String>
)
