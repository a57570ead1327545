/*
 * Serializable bank entry whose amount may be any Number subtype.
 */
package com.bellebex.youyifws.common.bean

import java.io.Serializable

data class BankCreait(
    val channelBankCode: String,
    val bankName: String,
    val spReturnComAmount: Number
):Serializable
