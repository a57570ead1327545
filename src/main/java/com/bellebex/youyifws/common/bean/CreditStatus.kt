/*
 * Mutable holder for two integer status flags, both defaulting to zero.
 */
package com.bellebex.youyifws.common.bean

class CreditStatus {
    /**
     * 贷款是否开通
     */
    var isOpened: Int = 0
    /**
     * 通道状态
     */
    var systemStatus: Int = 0
}
