/*
 * Bottom-anchored dialog fragment that builds its dot row and a four-row digit grid in code,
 * buffers taps in a StringBuilder and reports through KeypadCallback. onCreateView empties the
 * buffer and creates passwordCount dots, so setPasswordCount has to be called before the view is
 * created for the dot count and the completion length to agree. Each tap goes through onKey, which
 * edits the buffer, redraws the dots from the buffer length, and hands over a full entry. onStart
 * then makes the window transparent, full width and pinned to the bottom.
 */
package com.pelritra.library.alipaykeypad;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pelritra.library.R;

/**
 * 仿支付宝的支付密码键盘：底部弹出，密码位显示为圆点，数字键盘输入，输满位数即回调
 * onInputCompleted；"忘记密码"与关闭按钮分别回调。
 */
public class PasswordKeypad extends DialogFragment {
    /**
     * Read row by row, three keys per row; the empty string is the blank bottom-left cell, and
     * "删除" removes the last digit.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    private int passwordCount = 6;
    private KeypadCallback callback;
    private final StringBuilder input = new StringBuilder();
    private LinearLayout dots;

    public void setPasswordCount(int count) {
        passwordCount = count;
    }

    public void setCallback(KeypadCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.library_password_keypad, container, false);
        // A recreated view starts with no digits, even if the fragment instance kept an old
        // buffer.
        input.setLength(0);
        dots = view.findViewById(R.id.keypad_dots);
        for (int i = 0; i < passwordCount; i++) {
            TextView dot = (TextView) inflater.inflate(R.layout.library_keypad_dot, dots, false);
            dots.addView(dot);
        }
        LinearLayout keys = view.findViewById(R.id.keypad_keys);
        // 12 keys / 3 gives 4 rows; row * 3 + col maps, for example, row 3 col 1 to index 10, the
        // "0" key.
        for (int row = 0; row < KEYS.length / 3; row++) {
            LinearLayout line = new LinearLayout(getContext());
            keys.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int col = 0; col < 3; col++) {
                final String key = KEYS[row * 3 + col];
                TextView button = (TextView) inflater.inflate(R.layout.library_keypad_key, line, false);
                button.setText(key);
                // The blank cell is disabled, so it never reaches onKey.
                button.setEnabled(!key.isEmpty());
                button.setOnClickListener(v -> onKey(key));
                line.addView(button);
            }
        }
        view.findViewById(R.id.keypad_close).setOnClickListener(v -> {
            if (callback != null) callback.onCancel();
        });
        view.findViewById(R.id.keypad_forget).setOnClickListener(v -> {
            if (callback != null) callback.onForgetPassword();
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can return null, so the window is looked up only through a non-null dialog.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void onKey(String key) {
        if ("删除".equals(key)) {
            // Delete on an empty buffer does nothing.
            if (input.length() > 0) input.setLength(input.length() - 1);
        } else if (input.length() < passwordCount) {
            input.append(key);
        }
        // The full entry is copied out before the buffer is cleared. With 6 digits, the sixth tap
        // yields "123456", empties the buffer and blanks every dot before the callback runs.
        String password = input.length() == passwordCount ? input.toString() : null;
        if (password != null) input.setLength(0);   // a new attempt starts empty
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((TextView) dots.getChildAt(i)).setText(i < input.length() ? "●" : "");
        }
        // Called after the redraw, so the callback sees the dots already cleared and may dismiss
        // or retry freely.
        if (password != null && callback != null) callback.onInputCompleted(password);
    }
}
