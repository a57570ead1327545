package com.bellebex.youyifws.common.toolutil;

import android.app.Activity;
import android.content.Intent;

import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;

/**
 * Shared handling of a failed CommonData answer read by hand: a lost or ended session (the codes
 * NorrovanObserver treats so) sends the user to login and closes every screen.
 */
public class ErrorHandler {
    /**
     * data must not be null. Its code is compared as a string.
     */
    public static void handle(Activity activity, CommonData data) {
        // Any other code does nothing here.
        if (StringUtils.equalsAny(data.getCode(), "0103", "03010003", "03010005")) {
            Intent i = new Intent(activity, LoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
            ActivityStack.getInstance().finishAll();
        }
    }
}
