/*
 * Builds a styled dialog from a fixed layout with a title, a message and two text buttons, sized
 * to four fifths of the screen width. Each button first dismisses the dialog, then forwards to the
 * listener if one is given. Outside taps never close it. Subclasses reach the four views through
 * the protected fields to restyle them.
 */
package com.pelritra.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pelritra.library.R;

/**
 * 标题 + 内容 + 左右两个按钮的对话框。标题为空时不显示标题，左按钮文字为空时只显示右按钮。
 * 点按钮先关闭对话框再回调；点外部不关闭，返回键只在没有左按钮时关闭。
 */
public class TwoButtonDialog extends Dialog {

    public interface OnButtonClickListener {
        void onLeftClick();

        void onRightClick();
    }

    protected final TextView titleView;
    protected final TextView messageView;
    protected final TextView leftButton;
    protected final TextView rightButton;

    public TwoButtonDialog(Context context, String title, CharSequence message, String leftText, String rightText,
                           final OnButtonClickListener listener) {
        super(context, R.style.LibraryDialog);
        setContentView(R.layout.library_dialog_two_button);
        // Cancelling is off by default; it is turned back on only when the left button is hidden,
        // so only then does back close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        titleView = findViewById(R.id.library_dialog_title);
        messageView = findViewById(R.id.library_dialog_message);
        leftButton = findViewById(R.id.library_dialog_left);
        rightButton = findViewById(R.id.library_dialog_right);

        titleView.setText(title);
        // A null or empty title hides the title view entirely.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        // 可滚动（长文本）并响应链接
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        leftButton.setText(leftText);
        rightButton.setText(rightText);
        // With no left text, the left button and its divider are hidden, leaving the right button
        // alone.
        if (TextUtils.isEmpty(leftText)) {
            leftButton.setVisibility(View.GONE);
            findViewById(R.id.library_dialog_button_divider).setVisibility(View.GONE);
            setCancelable(true);
        }
        leftButton.setOnClickListener(v -> {
            // Dismissed before the callback, so the listener runs with this dialog already
            // closing.
            dismiss();
            if (listener != null) {
                listener.onLeftClick();
            }
        });
        rightButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onRightClick();
            }
        });
        Window window = getWindow();
        if (window != null) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            // For example, a 1080 px wide screen gives an 864 px wide window; the integer division
            // rounds down.
            window.setLayout(width * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** 设置左右按钮文字颜色 */
    protected void setButtonColors(int leftColor, int rightColor) {
        leftButton.setTextColor(leftColor);
        rightButton.setTextColor(rightColor);
    }
}
