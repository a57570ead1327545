/*
 * Drives an in-app keyboard for one EditText, switching one KeyboardView among letter, digit and
 * symbol layouts. The shared action listener handles every key press: it edits text at the cursor,
 * moves the cursor, toggles case or layout, or hides the keyboard. Digit keys are randomly
 * reassigned each time the digit layout is entered, and case toggling rewrites the letter keys in
 * place, so the Keyboard objects themselves carry this state. showKeyboard hides the system input
 * method before revealing the keyboard container with an animation.
 */
package com.bellebex.youyifws.ui.view.keyboard;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.inputmethodservice.KeyboardView.OnKeyboardActionListener;
import android.os.Vibrator;
import android.text.Editable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.bellebex.youyifws.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * <p>function:简易键盘帮助类</p>
 */
public class KeyboardHelper {
    private Activity activity;
    private EditText editText;
    private Resources resources;

    // Keyboard
    private Keyboard qwertyKeyboard;   // 字母键盘
    private KeyboardView keyboardView; // 键盘视图
    private Keyboard digitKeyboard;    // 数字键盘
    private Keyboard symbolKeyboard;    // 符号键盘
    private RelativeLayout keyboardLayout;  // 键盘视图容器
    /**
     * True while the digit layout is meant to be showing; the mode-change key reads it to pick the
     * next layout.
     */
    public boolean digitMode = false;       //是否为数字键盘
    /**
     * Tracks whether letter keys currently carry upper-case labels and codes; toggleShift flips
     * it.
     */
    public boolean capsLock = false;        //大写锁定
    private boolean keyboardShown;

    private RadioButton digitRadio, letterRadio, symbolRadio; // 键盘模式切换
    private RadioGroup modeGroup;

    /**
     * A null view means the widgets are looked up in the activity's layout, otherwise inside view.
     * Starts on the letter layout and lets the radio group switch layouts.
     */
    public KeyboardHelper(Activity act, View view, EditText editText) {
        activity  = act;
        this.editText = editText;
        resources = act.getResources();

        qwertyKeyboard = new Keyboard(act, R.xml.qwerty);
        digitKeyboard  = new Keyboard(act, R.xml.digit);
        symbolKeyboard = new Keyboard(act, R.xml.symbol);

        if(view == null) {
            keyboardView = (KeyboardView) act.findViewById(R.id.keyboard_view);
            keyboardLayout = (RelativeLayout) act.findViewById(R.id.rl_keyboard);
            modeGroup = (RadioGroup) act.findViewById(R.id.rgChangeKeyboard);// 键盘切换组
            digitRadio = (RadioButton) act.findViewById(R.id.rb_digit);
            letterRadio = (RadioButton) act.findViewById(R.id.rb_letter);
            symbolRadio = (RadioButton) act.findViewById(R.id.rb_symbol);
        }else{
            keyboardView = (KeyboardView) view.findViewById(R.id.keyboard_view);
            keyboardLayout = (RelativeLayout) view.findViewById(R.id.rl_keyboard);
            modeGroup = (RadioGroup)view.findViewById(R.id.rgChangeKeyboard);// 键盘切换组
            digitRadio = (RadioButton)view.findViewById(R.id.rb_digit);
            letterRadio = (RadioButton)view.findViewById(R.id.rb_letter);
            symbolRadio = (RadioButton) view.findViewById(R.id.rb_symbol);
        }

        keyboardView.setKeyboard(qwertyKeyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(true);
        keyboardView.setOnKeyboardActionListener(keyActionListener);
        // Choosing digits reshuffles the digit keys before showing them; choosing symbols leaves
        // digitMode unchanged.
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_digit) {
                    digitMode = true;
                    shuffleDigitKeys();
                    keyboardView.setKeyboard(digitKeyboard);
                }
                else if (checkedId == R.id.rb_letter) {
                    digitMode = false;
                    keyboardView.setKeyboard(qwertyKeyboard);
                }
                else if (checkedId == R.id.rb_symbol) {
                    keyboardView.setKeyboard(symbolKeyboard);
                }
            }
        });
    }

    /**
     * Digit-only variant: it starts on the digit layout and hides the mode radio group. It
     * attaches no listener to that group, so checking a radio button here does not change the
     * layout.
     */
    public KeyboardHelper(Activity act, EditText editText) {
        activity = act;
        this.editText = editText;
        resources = act.getResources();

        qwertyKeyboard = new Keyboard(act, R.xml.qwerty);
        digitKeyboard = new Keyboard(act, R.xml.digit);
        symbolKeyboard = new Keyboard(act, R.xml.symbol);
        keyboardView = (KeyboardView) act.findViewById(R.id.keyboard_view);
        keyboardLayout = (RelativeLayout) act.findViewById(R.id.rl_keyboard);
        modeGroup = (RadioGroup)act.findViewById(R.id.rgChangeKeyboard);// 键盘切换组
        digitRadio = (RadioButton) act.findViewById(R.id.rb_digit);
        letterRadio = (RadioButton) act.findViewById(R.id.rb_letter);
        symbolRadio = (RadioButton) act.findViewById(R.id.rb_symbol);

        keyboardView.setKeyboard(digitKeyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(true);
        keyboardView.setOnKeyboardActionListener(keyActionListener);

        // 隐藏键盘切换组
        modeGroup.setVisibility(View.INVISIBLE);
    }


    // 把数字序打乱
    private void shuffleDigitKeys() {
        // Collects, in keyboard order, the keys whose label text occurs within "0123456789"; keys
        // with no label, such as icon keys, are skipped.
        List<Key> keys = digitKeyboard.getKeys();
        List<Key> digitKeys = new ArrayList<Key>();
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i).label != null) {
                if (isDigitChar(keys.get(i).label.toString())) {
                    digitKeys.add(keys.get(i));
                }
            }
        }
        int keySize = digitKeys.size();
        List<ShuffledKey> shuffledKeyList = new ArrayList<ShuffledKey>();

        // Create sequence
        LinkedList<ShuffledKey> sortedKeyList = new LinkedList<ShuffledKey>();
        // Builds the value pool: 48 is the character code of '0', so ten digit keys give codes 48
        // to 57 labelled "0" to "9".
        for (int i = 0; i < keySize; i++) {
            sortedKeyList.add(new ShuffledKey(48 + i, "" + i));
        }
        // Shuffle keys
        Random rand = new Random();

        // Draws without replacement: each round picks a random index among the keySize - i entries
        // left and removes it, so every value is used once. With ten keys the first pick is from 0
        // to 9 and the last from the single remaining entry.
        for (int i = 0; i < keySize; i++) {
            int r = rand.nextInt(keySize - i);
            shuffledKeyList.add(new ShuffledKey(
                    sortedKeyList.get(r).getCode(),
                    sortedKeyList.get(r).getLabel()));
            sortedKeyList.remove(r);
        }

        // Overwrite keyboard keys with shuffled keys
        for (int i=0; i<digitKeys.size(); i++) {
            digitKeys.get(i).label = shuffledKeyList.get(i).getLabel();
            digitKeys.get(i).codes[0] = shuffledKeyList.get(i).getCode();
        }
        keyboardView.setKeyboard(digitKeyboard);
    }

    private boolean isDigitChar(String s) {
        return "0123456789".contains(s);
    }

    private OnKeyboardActionListener keyActionListener = new OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {
            vibrate2(20);
            // The preview popup is turned off for shift, space (code 32), done, delete and mode
            // change, and on for every other key; every press also vibrates for 20 ms.
            if(primaryCode == Keyboard.KEYCODE_SHIFT
                    || primaryCode == 32
                    || primaryCode == Keyboard.KEYCODE_DONE
                    || primaryCode == Keyboard.KEYCODE_DELETE
                    || primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                keyboardView.setPreviewEnabled(false);
            } else {
                keyboardView.setPreviewEnabled(true);
            }
        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // 获取当前编辑框中输入的内容
            Editable editable = editText.getText();

            // 获取当前编辑框中的输入索引(位置)
            int start = editText.getSelectionStart();
            // All edits and cursor moves work from the selection start; a selected range is not
            // replaced, and text goes in at its start.
            if (primaryCode == Keyboard.KEYCODE_DONE) { // 隐藏软键盘
                hideKeyboard();
            }
            else if (primaryCode == Keyboard.KEYCODE_DELETE) {  // 退格键，执行删除
                // Removes the single character before the cursor; nothing happens at position 0 or
                // on empty text.
                if (editable != null && editable.length() > 0) {
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            }
            else if (primaryCode == Keyboard.KEYCODE_SHIFT) { // 大小写切换
                // Setting the letter keyboard again redraws the relabelled keys, and also brings
                // the letter layout back if another layout was showing.
                toggleShift();
                keyboardView.setKeyboard(qwertyKeyboard);
            }
            else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                // Every switch into digits reshuffles them, so the digit order differs each time.
                if (digitMode) {
                    digitMode = false;
                    keyboardView.setKeyboard(qwertyKeyboard);
                }
                else {
                    digitMode = true;
                    shuffleDigitKeys();
                    keyboardView.setKeyboard(digitKeyboard);
                }
            }
            //向左移动光标
            else if (primaryCode == 57419) {
                // Moves the cursor one place left, stopping at the start of the text.
                if (start > 0) {
                    editText.setSelection(start - 1);
                }
            }
            //向右移动光标
            else if (primaryCode == 57421) {
                // Moves the cursor one place right, stopping at the end of the text.
                if (start < editText.length()) {
                    editText.setSelection(start + 1);
                }
            }
            else { //直接插入字符
                // Any other code is inserted as a character; with caps lock on, letter codes were
                // already shifted to upper case.
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };

    private void toggleShift() {
        // Flips capsLock and rewrites the letter keys in place: each label changes case and
        // codes[0] moves by 32, the gap between ASCII lower- and upper-case letters. For example,
        // 'a' (97) becomes 'A' (65) and back again. The sticky shift key gets the matching pressed
        // or normal icon.
        List<Key> keys = qwertyKeyboard.getKeys();
        if (capsLock == false) {
            capsLock = true;
            // Make uppercase
            for (Key k : keys) {
                if (k.label != null && isLetterChar(k.label.toString())) {
                    k.label = k.label.toString().toUpperCase();
                    k.codes[0] = k.codes[0] - 32;
                } else if (k.sticky && k.codes[0] == Keyboard.KEYCODE_SHIFT) {
                    k.icon = resources.getDrawable(R.mipmap.sym_keyboard_shift_press);
                }
            }
        } else {
            capsLock = false;
            // Make lowercase
            for (Key k : keys) {
                if (k.label != null && isLetterChar(k.label.toString())) {
                    k.label = k.label.toString().toLowerCase();
                    k.codes[0] = k.codes[0] + 32;
                } else if (k.sticky && k.codes[0] == Keyboard.KEYCODE_SHIFT) {
                    k.icon = resources.getDrawable(R.mipmap.sym_keyboard_shift_normal);
                }
            }
        }
    }

    private boolean isLetterChar(String s) {
        return "abcdefghijklmnopqrstuvwxyz".indexOf(s.toLowerCase()) > -1;
    }

    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    public void showKeyboard() {
        keyboardShown = true;
        editText.setFocusable(true);
        hideSoftInput(); // 必须隐藏系统输入键盘

        // When this changes the check, it fires the mode-group listener (first constructor only),
        // returning to the letter layout on each show.
        letterRadio.setChecked(true);

        int visibility = keyboardLayout.getVisibility();

        // The show animation runs only when the container was hidden, so repeated calls do not
        // replay it.
        if (visibility == View.GONE ||
                visibility == View.INVISIBLE) {
            keyboardLayout.setVisibility(View.VISIBLE);
            keyboardLayout.startAnimation(AnimationUtils.loadAnimation(
                    activity, R.anim.show_keyboard));
        }
    }

    public void hideKeyboard() {
        keyboardShown = false;
        // INVISIBLE keeps the container's layout space; the hide animation runs only if the
        // container was visible.
        if (keyboardLayout.getVisibility() == View.VISIBLE) {
            keyboardLayout.setVisibility(View.INVISIBLE);
            keyboardLayout.startAnimation(AnimationUtils.loadAnimation(
                    activity, R.anim.hide_keyboard));
        }
    }

    protected void hideSoftInput() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hides the input method only when it is active and some view holds focus; otherwise it
        // returns without action.
        if (imm.isActive()) {
            View localView = activity.getCurrentFocus();
            if (localView == null) return;
            imm.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }

    /**
     * <p>function: 键盘事件触发时使手机震动</p>
     *
     * @param milliseconds
     */
    protected void vibrate2(long milliseconds) {
        // Pattern {0, ms} starts at once and vibrates for ms milliseconds; -1 means the pattern
        // does not repeat.
        Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(new long[]{0, milliseconds}, -1);
    }
}
