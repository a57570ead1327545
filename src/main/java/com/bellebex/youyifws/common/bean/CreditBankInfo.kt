/*
 * Serializable pair of a poster image and a short URL, both mutable.
 */
package com.bellebex.youyifws.common.bean

import java.io.Serializable

data class CreditBankInfo(
    var posterImage:String,
    var shortUrl:String
):Serializable
