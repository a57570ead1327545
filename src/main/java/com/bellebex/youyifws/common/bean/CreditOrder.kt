/*
 * Mutable credit application record whose fields are all nullable strings starting null.
 */
package com.bellebex.youyifws.common.bean

class CreditOrder {
    /**
     * The identifier is held as text, not a number.
     */
    var id: String? = null

    //银行图片
    var bankImage: String? = null

    var bankName: String? = null

    //手机号
    var mobile: String? = null

    //申请时间
    var applyTime: String? = null

    //申请人姓名
    var applyUserName: String? = null

    //显示状态
    var showStatus: String? = null
}
