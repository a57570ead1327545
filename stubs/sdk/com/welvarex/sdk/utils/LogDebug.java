// Stand-in for the welvarex (LinkFace) liveness SDK: its debug log, written only when the current
// run was built with setDebug(true).
package com.welvarex.sdk.utils;

import android.util.Log;

import com.welvarex.ui.LFLivenessBuilder;
import com.welvarex.ui.LFLivenessManager;

public class LogDebug {

    public static void e(String tag, String msg) {
        LFLivenessBuilder builder = LFLivenessManager.getInstance().getBuilder();
        if (builder != null && builder.isDebug()) {
            Log.e(tag, msg);
        }
    }
}
