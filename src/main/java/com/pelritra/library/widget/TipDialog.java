/*
 * A two-button dialog with caller-chosen button colours that adapts a negative/positive listener
 * to the left/right callbacks. A null listener makes both clicks do nothing beyond the dismiss
 * done by the base dialog.
 */
package com.pelritra.library.widget;

import android.content.Context;

/**
 * 提示对话框：按钮颜色可指定，左为否定、右为肯定。
 */
public class TipDialog extends TwoButtonDialog {

    public interface OnTipClickListener {
        void onNegative();

        void onPositive();
    }

    public TipDialog(Context context, String title, CharSequence message, String negativeText, String positiveText,
                     int negativeColor, int positiveColor, final OnTipClickListener listener) {
        super(context, title, message, negativeText, positiveText, new TwoButtonDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                if (listener != null) {
                    listener.onNegative();
                }
            }

            @Override
            public void onRightClick() {
                if (listener != null) {
                    listener.onPositive();
                }
            }
        });
        // Runs after super has found the buttons; the left colour goes to the negative button and
        // the right colour to the positive one.
        setButtonColors(negativeColor, positiveColor);
    }
}
