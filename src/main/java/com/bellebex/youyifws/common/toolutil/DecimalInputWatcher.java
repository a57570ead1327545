/*
 * Keeps an EditText holding a decimal number as the user types: onTextChanged trims extra fraction
 * digits, turns a lone dot into "0." and blocks leading zeros, writing any change back to the
 * field with the cursor at the end.
 */
package com.bellebex.youyifws.common.toolutil;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入小数的事件处理监听
 */
public class DecimalInputWatcher implements TextWatcher {
    private EditText editText;
    // 小数点后的位数
    private int decimalPlaces = 2;

    public DecimalInputWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * 设置小数位数，默认保留两位小数
     */
    public DecimalInputWatcher setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Counts the characters after the dot; with 2 places, "3.149" has 3 past index 1, so
            // it is cut to subSequence(0, 4), giving "3.14".
            if (s.length() - 1 - s.toString().indexOf(".") > decimalPlaces) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + decimalPlaces + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // A leading zero may only be followed by a dot: "05" is reduced to "0", while "0.5" is
        // kept.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
