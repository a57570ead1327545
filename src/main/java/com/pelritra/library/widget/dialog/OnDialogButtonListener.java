/*
 * Declares one no-argument confirm callback for dialog buttons.
 */
package com.pelritra.library.widget.dialog;

/**
 * 对话框确认按钮的回调。
 */
public interface OnDialogButtonListener {
    void onConfirm();
}
