/*
 * An edit text that adds spaces between groups of characters as the user types, using one of three
 * patterns chosen by contentType: 3-4-4, groups of 4, or 6-4-4-4. A text watcher rebuilds the text
 * from its non-space characters whenever an edit lands mid-text or reaches a position where a
 * space belongs, then places the cursor; needsSpaceAt decides those positions for each pattern.
 * getTextWithoutSpace gives back the characters without the spaces.
 */
package com.bellebex.youyifws.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.bellebex.youyifws.R;

public class ContentAndSpaceEditText extends AppCompatEditText {

    /**
     * Read from the first attribute of the ContentAndSpaceEditText styleable, with 0 as the
     * default; setContentType changes it later.
     */
    private int contentType;

    /**
     * 0为3 4 4格式  1为每4位一组 2为6 4 4 4格式
     */
    public ContentAndSpaceEditText(Context context) {
        this(context, null);
    }

    public ContentAndSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ContentAndSpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ContentAndSpaceEditText, 0, 0);
        contentType = array.getInt(0, 0);
        array.recycle();
        applyContentFilters();
        setSingleLine();
        addTextChangedListener(textWatcher);
    }

    /**
     * The length limits count the spaces too: 13 is 11 characters plus 2 spaces, 23 is 19 plus 4,
     * and 21 is 18 plus 3. Only types 0 and 1 force numeric input, and other values set nothing at
     * all.
     */
    private void applyContentFilters() {
        if (contentType == 0) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        } else if (contentType == 1) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
        } else if (contentType == 2) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(21)});
        }
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
        applyContentFilters();
    }

    public String getTextWithoutSpace() {
        return super.getText().toString().replace(" ", "");
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (null == charSequence)
                return;
            // toEnd is true when the changed range reaches the end of the text, as when typing or
            // deleting at the end.
            boolean toEnd = !(start + count < charSequence.length());
            boolean needAddSpace = toEnd && needsSpaceAt(charSequence.length());
            // At the end, the text is rebuilt only when its new length is a space position. For
            // type 0, typing 4 after 123 gives length 4, which qualifies, and the text becomes 123
            // 4. Every mid-text edit rebuilds.
            if (!toEnd || needAddSpace) {
                String temp = charSequence.toString();
                temp = temp.replace(" ", "");
                String result = "";
                int countOfSpace = 0;
                for (int i = 0; i < temp.length(); i++) {
                    result += temp.substring(i, i + 1);
                    // Checks whether the next position, counting from 1 and including the spaces
                    // already added, is a space slot. For type 0 and input 1234567, spaces follow
                    // the 3rd and 7th digits, giving 123 4567 with a trailing space.
                    if (needsSpaceAt(i + 2 + countOfSpace)) {
                        result += " ";
                        countOfSpace++;
                    }
                }
                // The watcher is removed around setText so the rewrite does not fire it again and
                // recurse.
                removeTextChangedListener(textWatcher);
                setText(result);
                // Edits at the end, and pastes of more than one character, put the cursor at the
                // end.
                if (toEnd || count > 1) {
                    setSelection(result.length());
                } else {
                    if (!toEnd) {
                        // For a deletion, the cursor goes to start minus before, or one position
                        // further when the position after that is not a space slot. The result is
                        // clamped between zero and the text length.
                        if (count == 0) {
                            if (needsSpaceAt(start - before + 1)) {
                                setSelection(start - before <= 0 ? 0 : start - before);
                            } else {
                                setSelection(start - before + 1 > result.length() ? result.length() : Math.max(0, start - before + 1));
                            }
                        } else {
                            // For one inserted character, the cursor goes just after it, and one
                            // position further when a space now follows it.
                            if (needsSpaceAt(start - before + count)) {
                                setSelection(start + count - before + 1 >= result.length() ? result.length() : Math.max(0, start + count - before + 1));
                            } else {
                                setSelection(Math.max(0, start + count - before));
                            }
                        }
                    }
                }
                addTextChangedListener(textWatcher);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * 是否需要添加一个空格在子序列后，
     *
     * @param length 子字符串序列
     * @return 如果需要返回true，否则返回false
     */
    private boolean needsSpaceAt(int length) {
        // Other contentType values never ask for a space, so a mid-text edit then strips every
        // space.
        if (contentType == 0) {
            return isSpaceAtTypeZero(length);
        } else if (contentType == 1) {
            return isSpaceAtTypeOne(length);
        } else if (contentType == 2) {
            return isSpaceAtTypeTwo(length);
        } else {
            return false;
        }
    }

    /**
     * 格式 6 4 4 4
     *
     * @param length 尺寸
     */
    private boolean isSpaceAtTypeTwo(int length) {
        // The 6-4-4-4 pattern puts spaces at positions 7, 12 and 17, counting from 1.
        if (length <= 6) {
            return false;
        } else if (length == 7) {
            return true;
        }
        return (length - 2) % 5 == 0;
    }

    /**
     * 格式 每4位一组
     *
     * @param length 尺寸
     */
    private boolean isSpaceAtTypeOne(int length) {
        // Groups of four put spaces at positions 5, 10, 15 and 20.
        return length % 5 == 0;
    }

    /**
     * 格式 3 4 4
     *
     * @param length 尺寸
     */
    private boolean isSpaceAtTypeZero(int length) {
        // The 3-4-4 pattern puts spaces at positions 4, 9 and 14.
        if (length < 4) {
            return false;
        } else if (length == 4) {
            return true;
        }

        return (length + 1) % 5 == 0;
    }

}
