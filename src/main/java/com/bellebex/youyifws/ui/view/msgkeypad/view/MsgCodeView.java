/*
 * Numeric edit field capped at LENGTH characters by an input filter; a text watcher calls the
 * registered listener each time an edit leaves exactly LENGTH characters, and reset empties the
 * text.
 */
package com.bellebex.youyifws.ui.view.msgkeypad.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 短信验证码输入框：输满 6 位时回调 onComplete。
 */
public class MsgCodeView extends AppCompatEditText {
    /**
     * Shared by the length filter and the completion check, so the cap and the trigger length
     * always match.
     */
    private static final int LENGTH = 6;

    public interface OnCompleteListener {
        void onComplete(String code);
    }

    private OnCompleteListener listener;

    public MsgCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter cuts longer insertions, including pasted text, down to what fits, so the
        // watcher never sees more than LENGTH characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit that ends at full length, not just the first one; a listener
                // set after the field is already full is not called for that text.
                if (s.length() == LENGTH && listener != null) listener.onComplete(s.toString());
            }
        });
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    public void reset() {
        // The watcher sees length 0 here, so clearing never triggers onComplete.
        setText("");
    }
}
