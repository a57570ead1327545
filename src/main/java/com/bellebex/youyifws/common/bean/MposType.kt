/*
 * Data class pairing a factory number and name with a model id, name and integer type.
 */
package com.bellebex.youyifws.common.bean

data class MposType(
        //厂商编号
        val factoryNo: String,
        //厂商名称
        val factoryName: String,
        //id
        val id: Long,
        //pos机型号名称
        val modelName: String,
        //终端型号
        val modelType: Int)
