/*
 * Stand-in for the welvarex SDK's alert helper: a two-button alert dialog.
 */
package com.welvarex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class LFAlertUtil {

    public static void showTwoButtonAlert(Activity activity, String message, String negative, String positive,
                                          DialogInterface.OnClickListener onNegative, DialogInterface.OnClickListener onPositive) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(negative, onNegative)
                .setPositiveButton(positive, onPositive)
                .show();
    }
}
