package com.bellebex.youyifws.common.bean

import java.io.Serializable

/**
 * Every field is a non-null constructor value with no default, so each one must be supplied when
 * an instance is built. Being Serializable lets the whole record travel as one object, for example
 * between screens.
 */
data class MposMerchantApply(
    val id: Long,                      //申请机具id
    val qkMerchantNo: String,          //商户编号
    val qkMerchantId: Long,            //商户id
    val qkServerProviderUserCode: String,          //服务商编号
    val qkServerProviderId: Long,             //服务商id
    val receiveName: String,         //收件人名字
    val receiveMobile: String,         //收件人电话号
    val address: String,//收货地址
    val applyNum: Int, //申请机具数量
    val applyStatus: Int,//申请状态
    val logisticsCompany: String,   //物流公司
    val logisticsNum: String,          //物流单号
    val handleTime: String,      //处理时间
    val applyType: Int,      //申请类型
    val createTime: Long, //申请时间
    val deleteStatus: Int, //删除状态
    val isOffline: Int,
) : Serializable {
}
