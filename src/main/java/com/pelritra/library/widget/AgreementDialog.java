/*
 * TwoButtonDialog whose message is turned into clickable text before the superclass receives it.
 * linkify finds up to two 《…》 pairs and puts a ClickableSpan on each one, marked as first or
 * second. The button listener is adapted so the left click calls onNegative and the right click
 * calls onPositive. A null listener turns every button and link tap into a no-op.
 */
package com.pelritra.library.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelritra.library.R;

/**
 * 协议对话框：内容里第一处《…》点击回调 onFirstLink，第二处《…》回调 onSecondLink（点链接不关闭对话框）；
 * 左按钮 onNegative，右按钮 onPositive。
 */
public class AgreementDialog extends TwoButtonDialog {

    public interface OnAgreementClickListener {
        void onNegative();

        void onPositive();

        void onFirstLink();

        void onSecondLink();
    }

    public AgreementDialog(Context context, String title, String message, String negativeText, String positiveText,
                           final OnAgreementClickListener listener) {
        // linkify is a static call inside the super arguments because nothing may run before the
        // super constructor.
        super(context, title, linkify(context, message, listener), negativeText, positiveText,
                new TwoButtonDialog.OnButtonClickListener() {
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
    }

    /** 把前两处《…》做成可点击的链接 */
    private static CharSequence linkify(Context context, String message, final OnAgreementClickListener listener) {
        if (message == null) {
            // A null message gives empty text with no links.
            return "";
        }
        SpannableString text = new SpannableString(message);
        final int color = ContextCompat.getColor(context, R.color.library_dialog_link);
        int from = 0;
        // At most two links are made; a third 《…》 pair stays plain text.
        for (int link = 0; link < 2; link++) {
            int start = message.indexOf('《', from);
            // The search for 》 starts at the 《 just found; with no 》 after it, or no 《 at all,
            // scanning stops.
            int end = start < 0 ? -1 : message.indexOf('》', start);
            if (end < 0) {
                break;
            }
            final boolean first = link == 0;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener == null) {
                        return;
                    }
                    if (first) {
                        listener.onFirstLink();
                    } else {
                        listener.onSecondLink();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The span's text is recolored with the library link color and left without an
                    // underline.
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The next search starts after this 》, so the second pass cannot match the same pair
            // again.
            from = end + 1;
        }
        return text;
    }
}
