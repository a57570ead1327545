/*
 * Returns true only if none of the given views is null; with no arguments it returns true.
 */
package com.bellebex.youyifws.common.toolutil;

import android.view.View;

public class ViewUtils {
    public static boolean allNotNull(View...views){
        for(View view : views){
            if(null == view){
                return false;
            }
        }
        return true;
    }
}
