/*
 * Shows short toasts through ToastCompat, cancelling the previous one through a shared static
 * field before showing the next; calls without a Context use the Application instance.
 */
package com.bellebex.youyifws.common.toolutil;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.bellebex.youyifws.common.base.ShangFuTongApplication;

import me.drakeet.support.toast.ToastCompat;

/**
 * 短提示。新提示替换还在显示的旧提示；空内容不提示。不带 Context 的用 Application。
 */
public class ToastUtil {
    private static Toast current;

    public static void show(Context context, String msg) {
        // A null context or an empty message shows nothing and leaves the current toast alone.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (current != null) {
            current.cancel();
        }
        // The application context keeps the toast from holding on to an Activity.
        current = ToastCompat.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        current.show();
    }

    public static void show(String msg) {
        show(ShangFuTongApplication.getInstance(), msg);
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showMessage(String msg) {
        show(msg);
    }
}
