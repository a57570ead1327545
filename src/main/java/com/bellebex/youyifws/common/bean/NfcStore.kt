/*
 * Holds one store's card application counts and an integer completion flag in a Serializable data
 * class whose fields are all mutable.
 */
package com.bellebex.youyifws.common.bean

import java.io.Serializable

data class NfcStore(
    var id: Long,
    var storeName: String,           //门店名称
    var cardApplyQuantity: Int,       //申请数量
    var cardSuccQuantity: Int,        //审核通过数量
    var cardUnQuantity: Int,          //审核未通过
    var isComplated: Int,             //是否初始化完成
) : Serializable {
}
