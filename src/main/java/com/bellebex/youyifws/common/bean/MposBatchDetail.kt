/*
 * Data class for one batch record, so equals, hashCode and copy are built from all six properties.
 */
package com.bellebex.youyifws.common.bean

data class MposBatchDetail(
        //记录id
        val id: Long,
        //批次号
        val batchNo: String,
        //终端编号
        val terminalNo: String,
        //终端串号
        val terminalSerialNo: String,
        //pos的型号
        val modelId: Long,
        //pos的型号名称
        val modelName: String)
