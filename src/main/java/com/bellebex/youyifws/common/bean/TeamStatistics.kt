/*
 * An immutable, serializable snapshot of figures held in two parallel groups, direct and team,
 * with matching fields.
 */
package com.bellebex.youyifws.common.bean

import java.io.Serializable

/**
 * Amounts are kept as strings, so any arithmetic needs parsing; the counts are Long.
 */
data class TeamStatistics(
    val directTotalAmount: String,
    val directDeviceAmount: String,
    val directQrcodeAmount: String,
    val directAddMerchNum: Long,
    val directAddAgentNum: Long,
    val directAddSnPurchaseNum: Long,
    val teamTotalAmount: String,
    val teamDeviceAmount: String,
    val teamQrcodeAmount: String,
    val teamAddMerchNum: Long,
    val teamAddAgentNum: Long,
    val teamAddSnPurchaseNum: Long
) : Serializable
