/*
 * Immutable holder of four values set in the constructor: two integer flags and two strings.
 */
package com.bellebex.youyifws.common.bean

class DefaultCodeStatus(
        /**
         * 是否需要修改默认密码
         */
    val isNeedChangeDefaultCode: Int,
        /**
         * 开发码类型
         */
    val developmentCodeType: Int,
        /**
         * 名称
         */
    val name: String,
        /**
         * 描述
         */
    val description: String
)
