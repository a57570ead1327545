/*
 * Bundles a left and a right label, each with its own click listener.
 */
package com.bellebex.youyifws.common.bean

import android.view.View

class TwoTopParam(var left:String,var right:String,
                  var leftClick:View.OnClickListener,var rightClick:View.OnClickListener) {
}
