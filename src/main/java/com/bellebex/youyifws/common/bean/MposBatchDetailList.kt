/*
 * Pairs a total page count with a list of batch detail records.
 */
package com.bellebex.youyifws.common.bean

data class MposBatchDetailList(
        //批次码总页数
        val pageCount: Int,
        //批次码数据的记录集合
        val recordList: List<MposBatchDetail>)
