/*
 * Callbacks for the two choices offered by YunDownLoadDialog; the dialog closes right after either
 * one.
 */
package com.bellebex.youyifws.ui.view

interface YunDownLoadListener {
    fun onRegister()
    fun onLater()
}
