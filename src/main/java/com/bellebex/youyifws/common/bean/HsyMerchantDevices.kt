/*
 * Holds one merchant device's body number, delivery type, activation status and activation time.
 */
package com.bellebex.youyifws.common.bean

import java.io.Serializable

data class HsyMerchantDevices(
    val terminalDeliveryType: Int,
    val bodyNo: String,
    val activateStatus: Int,
    val activateTime: String
):Serializable
