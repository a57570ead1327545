/*
 * An immutable, serializable record whose fields are all non-null and must be supplied when it is
 * built.
 */
package com.bellebex.youyifws.common.bean

import java.io.Serializable

/**
 * As a data class it compares by value and supports copy(); times are kept as strings and statuses
 * as integers.
 */
data class ReplaceDeviceRecord(
    val id : Long,
    val terminalNo : String,
    val bodyNo : String,
    val bingTime : String,
    val qkMerchantId : Long,
    val qkMerchantNo : String,
    val qkServerProviderId : Long,
    val qkServerProviderNo : String,
    val applyTime: String,
    val applyReason : String,
    val handleTime : String,
    val handleStatus : Int,
    val createTime : String,
    val terminalUseStatus : Int,
    val realName : String,
    val deleteStatus : Int
) : Serializable
