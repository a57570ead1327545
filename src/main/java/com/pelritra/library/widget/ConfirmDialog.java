/*
 * A two-button dialog whose listener turns left and right clicks into cancel and confirm through
 * default methods, so callers override only the pair they need. It can also recolour the confirm
 * button after construction.
 */
package com.pelritra.library.widget;

import android.content.Context;

/**
 * 确认对话框：左边取消、右边确认。
 */
public class ConfirmDialog extends TwoButtonDialog {

    /**
     * 左按钮即"取消"（onLeftClick 默认转到 onCancel），右按钮即"确认"（onRightClick 默认转到 onConfirm）；
     * 实现其中一对即可。
     */
    public interface OnButtonClickListener extends TwoButtonDialog.OnButtonClickListener {
        @Override
        default void onLeftClick() {
            onCancel();
        }

        @Override
        default void onRightClick() {
            onConfirm();
        }

        default void onCancel() {
        }

        default void onConfirm() {
        }
    }

    public ConfirmDialog(Context context, String title, CharSequence message, String leftText, String rightText,
                         OnButtonClickListener listener) {
        super(context, title, message, leftText, rightText, listener);
    }

    /**
     * rightButton is assigned in the superclass constructor, so this works at any time after
     * construction.
     */
    public void setRightColor(int color) {
        rightButton.setTextColor(color);
    }
}
