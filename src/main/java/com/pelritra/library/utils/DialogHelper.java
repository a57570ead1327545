/*
 * Fixed-text shortcuts over DialogUtils.showDialog: the confirm form uses "取消"/"确定", and the tip
 * form uses an empty left text with the caller's button text. Both adapt ConfirmDialog's onConfirm
 * to OnDialogButtonListener.onConfirm. The listener is called directly, so it must not be null,
 * and a null return means the page was finishing.
 */
package com.pelritra.library.utils;

import android.content.Context;

import com.pelritra.library.widget.ConfirmDialog;
import com.pelritra.library.widget.dialog.OnDialogButtonListener;

/**
 * 常用对话框：确认（取消 / 确定）与提示（只有一个按钮）。
 */
public class DialogHelper {

    public static ConfirmDialog showConfirmDialog(Context context, String title, String message,
                                                  OnDialogButtonListener listener) {
        return DialogUtils.showDialog(context, title, message, "取消", "确定",
                new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onConfirm() {
                        listener.onConfirm();
                    }
                });
    }

    public static ConfirmDialog showTipDialog(Context context, String title, String message, String buttonText,
                                              OnDialogButtonListener listener) {
        // The empty left text is what makes this a single-button tip.
        return DialogUtils.showDialog(context, title, message, "", buttonText,
                new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onConfirm() {
                        listener.onConfirm();
                    }
                });
    }
}
