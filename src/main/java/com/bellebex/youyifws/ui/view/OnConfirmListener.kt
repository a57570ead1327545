/*
 * A confirm callback made Serializable so that dialogs can carry it in their argument bundles.
 */
package com.bellebex.youyifws.ui.view

import java.io.Serializable

interface OnConfirmListener : Serializable {
    fun onConfirm()
}
