package com.bellebex.youyifws.common.bean

import java.io.Serializable

//结算单信息
data class AppCkSettOrderList(
    val id: Long,
    val checkStatus: Int,
    val settStatus: Int,
    val invoiceCommitStatus: Int,
    val settAmount: String,
    val checkRemark: String,
    val invoiceCompanyName: String,
    val invoiceTaxNumber: String,
    val expressCompanyName: String,
    val expressTrackNumber: String,
    val billTime: String
) : Serializable
