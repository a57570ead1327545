/*
 * Every public method ends up in showChoiceDialog, which returns null for a finishing Activity and
 * otherwise builds and shows a TwoButtonDialog. The other methods only adapt listener types and
 * fix the left text: "取消" for the Runnable form and empty for the single-button form. A null
 * return always means nothing was shown.
 */
package com.pelritra.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.pelritra.library.widget.CommonDialog;
import com.pelritra.library.widget.TwoButtonDialog;

/**
 * 弹出选择 / 确认对话框；所在页面已经关闭时不弹出（返回 null）。
 */
public class DialogUtil {

    /** 确认按钮的回调，参数为（已关闭的）对话框 */
    public interface OnConfirmListener {
        void onConfirm(DialogInterface dialog);
    }

    private static boolean gone(Context context) {
        // Only Activity contexts are checked; any other context is treated as still usable.
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    /** 两个选项，各自回调 */
    public static TwoButtonDialog showChoiceDialog(Context context, String title, String message,
                                                   String leftText, String rightText,
                                                   TwoButtonDialog.OnButtonClickListener listener) {
        if (gone(context)) {
            return null;
        }
        TwoButtonDialog dialog = new TwoButtonDialog(context, title, message, leftText, rightText, listener);
        dialog.show();
        return dialog;
    }

    /** 左按钮只关闭对话框（文字为空时不显示），右按钮确认 */
    public static TwoButtonDialog showConfirmDialog(Context context, String title, String message,
                                                    String leftText, String rightText,
                                                    final OnConfirmListener listener) {
        // A one-element array lets the anonymous listener read the dialog that showChoiceDialog
        // returns, which is assigned only after the listener has been created.
        final TwoButtonDialog[] holder = new TwoButtonDialog[1];
        holder[0] = showChoiceDialog(context, title, message, leftText, rightText,
                new TwoButtonDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        if (listener != null) {
                            // holder[0] is set as soon as showChoiceDialog returns, before any tap
                            // can be delivered.
                            listener.onConfirm(holder[0]);
                        }
                    }
                });
        return holder[0];
    }

    /** "取消" + 确认按钮 */
    public static TwoButtonDialog showConfirmDialog(Context context, String title, String message,
                                                    String confirmText, final Runnable onConfirm) {
        // A null onConfirm makes the confirm button do nothing beyond what the dialog itself does.
        return showConfirmDialog(context, title, message, "取消", confirmText,
                dialog -> {
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                });
    }

    /** 只有一个按钮的提示 */
    public static TwoButtonDialog showDialog(Context context, String title, String message, String buttonText,
                                             final CommonDialog.OnDialogButtonListener listener) {
        // The CommonDialog listener's onClick is adapted into the confirm callback; a null
        // listener is allowed.
        return showConfirmDialog(context, title, message, "", buttonText,
                dialog -> {
                    if (listener != null) {
                        listener.onClick();
                    }
                });
    }
}
