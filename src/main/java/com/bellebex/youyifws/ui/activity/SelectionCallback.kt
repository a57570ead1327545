/*
 * Refuses every action mode, so a field given this callback shows no text-selection menu.
 */
package com.bellebex.youyifws.ui.activity

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class SelectionCallback : ActionMode.Callback {
    override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
        return false
    }
    override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
        return false
    }
    /**
     * Returning false here stops the action mode from starting.
     */
    override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
        return false
    }
    override fun onDestroyActionMode(actionMode: ActionMode) {}
}
