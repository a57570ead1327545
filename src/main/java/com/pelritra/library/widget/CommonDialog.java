/*
 * A holder for a single no-argument click callback used by dialog buttons.
 */
package com.pelritra.library.widget;

/**
 * 通用对话框的按钮回调。
 */
public class CommonDialog {

    public interface OnDialogButtonListener {
        void onClick();
    }
}
