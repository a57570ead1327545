/*
 * Holds per-model terminal counts as strings. The activeCount and terminalTypeCnName getters
 * substitute "0" and an empty string when StringUtils.isEmpty flags the stored value.
 */
package com.bellebex.youyifws.common.bean

import com.bellebex.youyifws.common.toolutil.StringUtils

data class TerminalCount(
    val unUsedCount: String? = "0",
    val unActiveCount: String? = "0",
    val overdueCount: String? = "0",
    val modelId: String,
    val modelName: String
) {
    /**
     * Declared in the body, so it is left out of the data class equals, hashCode, toString and
     * copy. The stored field itself stays null; only reads are substituted.
     */
    var activeCount: String? = null
        get() = if (StringUtils.isEmpty(field)) "0" else field
    var terminalTypeCnName: String? = null
        get() = if (StringUtils.isEmpty(field)) "" else field

}
