/*
 * A serializable, mutable holder for three nullable strings, each defaulting to null.
 */
package com.bellebex.youyifws.common.bean

import java.io.Serializable

class PayCode : Serializable {
    var respCode: String? = null
    var respMsg: String? = null
    var qrCode: String? = null
}
