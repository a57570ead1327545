/*
 * Each public method checks the context with gone, builds one of the library dialogs and shows it
 * through the generic show helper. A finishing Activity yields null instead. The colored overload
 * builds on the plain showDialog and sets the right button's color only when a dialog was actually
 * shown.
 */
package com.pelritra.library.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.pelritra.library.widget.AgreementDialog;
import com.pelritra.library.widget.ConfirmDialog;
import com.pelritra.library.widget.TipDialog;
import com.pelritra.library.widget.dialog.OnDialogButtonListener;

/**
 * 弹出库里的各种对话框；所在页面已经关闭时不弹出（返回 null）。
 */
public class DialogUtils {

    /**
     * Being generic lets each caller get back its own dialog subtype without a cast.
     */
    private static <T extends Dialog> T show(T dialog) {
        dialog.show();
        return dialog;
    }

    private static boolean gone(Context context) {
        // Only Activity contexts are checked; other contexts always get a dialog.
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    public static AgreementDialog showAgreementDialog(Context context, String title, String message,
                                                      String negativeText, String positiveText,
                                                      AgreementDialog.OnAgreementClickListener listener) {
        if (gone(context)) {
            return null;
        }
        return show(new AgreementDialog(context, title, message, negativeText, positiveText, listener));
    }

    public static TipDialog showTipDialog(Context context, String title, String message,
                                          String negativeText, String positiveText,
                                          int negativeColor, int positiveColor,
                                          TipDialog.OnTipClickListener listener) {
        if (gone(context)) {
            return null;
        }
        return show(new TipDialog(context, title, message, negativeText, positiveText,
                negativeColor, positiveColor, listener));
    }

    public static ConfirmDialog showDialog(Context context, String title, String message,
                                           String leftText, String rightText,
                                           ConfirmDialog.OnButtonClickListener listener) {
        if (gone(context)) {
            return null;
        }
        return show(new ConfirmDialog(context, title, message, leftText, rightText, listener));
    }

    /** 右按钮用 rightColor 着色；点右按钮回调 listener。 */
    public static ConfirmDialog showDialog(Context context, String title, String message,
                                           String leftText, String rightText, int rightColor,
                                           OnDialogButtonListener listener) {
        // The listener is called without a null check when the right button confirms, so callers
        // must pass one.
        ConfirmDialog dialog = showDialog(context, title, message, leftText, rightText,
                new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onConfirm() {
                        listener.onConfirm();
                    }
                });
        // Null here means the page was finishing and nothing was shown, so there is no button to
        // color.
        if (dialog != null) {
            dialog.setRightColor(rightColor);
        }
        return dialog;
    }
}
