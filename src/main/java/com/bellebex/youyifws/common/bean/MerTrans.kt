package com.bellebex.youyifws.common.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * 机构商户交易信息
 */

data class MerTrans(
  val transDate: String,
  val quickTransAmount: String, //快捷交易金额
  val qrCodeTransAmount: String, //扫码交易金额
  val mposTransAmount: String,//刷卡交易金额
  val newMerchant: String,//快捷交易新增商户数
  val activateMerchant: String,//快捷交易激活量
  val buyActCode: String,//激活码购买次数
  val actCodeRegCodeMer: Long,//激活码注册商户数
  val actCodeRegCodeActivated: Long,//激活码激活量
  val actCodeRegCodePurNum: Long,//激活码购买数量
  val aioTransAmount: BigDecimal ,//一体机刷卡交易金额
  val deviceRegisterMerchant:Long,//POS机注册商户数
  val deviceActivateMerchant: Long,//POS机激活量
  val devicePurchaseNumber: Long,//POS机购买数量
  val aioRegisterMerchant: Long,//一体机注册商户数
  val aioActivateMerchant: Long,//  一体机激活量
  val aioPurchaseNumber: Long,//一体机购买量
  val actCodeRegCodeRegMer: Long,//	激活码注册商户数
  val deviceRegisterMerNum: Long,//	POS机注册商户数
  val deviceActivateNum: Long,//POS机激活量
  val aioActivateNum: Long,//一体机激活量
  val aioRegisterMerNum: Long//一体机注册商户数
) :Serializable
