/*
 * Holds an agent's status flags as nullable mutable fields; the string flags start null.
 */
package com.bellebex.youyifws.common.bean

class AgentServerStatus {
    //登录是否通过
    var loginStatus: String? = null

    //是否允许提现
    var isAllowWithdraw: String? = null

    //app权限认证状态
    var appAuthStatus: String? = null

    //电子税务认证状态
    var taxationRegisterStatus: String? = null

    //团队长名称修改限制
    var teamNameLimitLevel: String? = null

    /**
     * Nullable despite its false default, so readers must still handle null.
     */
    var isPayPwd: Boolean? = false

    //完善资料方式
    var completDataMethod: Int? = 0

    //是否允许使用个人商户sn
    var buyerSnStatus: Boolean? = false
}
