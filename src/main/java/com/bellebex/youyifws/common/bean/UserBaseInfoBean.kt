/*
 * Models the login response: a session id plus a nested block of account details. Every property
 * is mutable and has a default, so an instance can be created empty and filled in field by field.
 */
package com.bellebex.youyifws.common.bean

import java.io.Serializable

/**
 * Describe :用户登陆信息基本响应
 */
class UserBaseInfoBean : Serializable {

    var sessionId: String? = null
    var sessionInfo: SessionInfoBean? = null

    /**
     * Nested account details for the session. String fields default to null until they are
     * assigned.
     */
    class SessionInfoBean{

        var appAuthStatus: String? = null
        var parentAgentCode: String? = null
        var userUuid: String? = null
        var checkStatus: String? = null
        var memberLevel: String? = null
        var mobile: String? = null
        var agentCode: String? = null
        /**
         * The Int fields default to 0, so an id, count or type that was never set reads the same
         * as a real 0.
         */
        var id: Int = 0
        var parentAgentId: Int = 0
        var agentLevel: String? = null
        var loginPwd: String? = null
        var loginErrorCount: Int = 0
        var loginStatus: String? = null
        var status: String? = null
        var agentType: String? = null
        var payMarketMode: String? = null
        var superAgentCode: String? = null
        var agentRefCode: String? = null
        var taxationRegisterStatus: String? = null
        var payTaxType: Int = 0

    }
}
