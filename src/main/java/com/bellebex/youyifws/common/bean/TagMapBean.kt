/*
 * A mutable pair of nullable strings; unlike its sibling beans, not Serializable.
 */
package com.bellebex.youyifws.common.bean

class TagMapBean {
    var orgCode: String? = null
    var orgName: String? = null
}
