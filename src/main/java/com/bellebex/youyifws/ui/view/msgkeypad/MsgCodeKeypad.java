/*
 * Shows a centred, fixed-width dialog with a message, a code input box and a send button driven by
 * a countdown timer. Tapping the button calls the callback's requestCode, and a completed code in
 * the input box goes to submitCode. The host starts the countdown itself through startCountdown.
 * The callback comes from the attaching activity if it implements MsgCodeCallback, otherwise from
 * setListener, and setMessage must be called before the view is created for its text to appear.
 */
package com.bellebex.youyifws.ui.view.msgkeypad;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.toolutil.StringUtil;
import com.bellebex.youyifws.ui.view.VerifyCodeTimer;
import com.bellebex.youyifws.ui.view.msgkeypad.view.MsgCodeView;
import com.pelritra.library.widget.BaseDialogFragment;

public class MsgCodeKeypad extends BaseDialogFragment implements View.OnClickListener{
    private MsgCodeView codeView;
    private Button sendButton;
    private VerifyCodeTimer countdown;
    private MsgCodeCallback listener;
    private boolean countdownPending = false;

    private String message;

    @Override
    public void onAttach(Activity context){
        super.onAttach(context);
        // Runs when the fragment attaches, so it replaces a listener given earlier through
        // setListener whenever the activity implements the callback.
        if (context instanceof MsgCodeCallback) {
            listener = (MsgCodeCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.msgcode_keypad, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置样式
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics d = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the screen width minus 100 px, e.g. 1080 gives 980, while the height keeps
        // the window's current value.
        window.setLayout(d.widthPixels - 100, params.height);// Dialog的宽度为屏幕宽度减100像素
        window.setWindowAnimations(R.style.bottomShowStyle);  // 添加动画
        window.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置为居中
    }

    @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The timer is created only here, so startCountdown must not be called before the view
        // exists.
        countdown = new VerifyCodeTimer(60, "%sS", "获取验证码", "#FFFFFF", "#222222");
        sendButton = (Button) view.findViewById(R.id.btn_msg);
        sendButton.setOnClickListener(this);
        countdown.bindButton(sendButton);

        TextView textView = (TextView) view.findViewById(R.id.content);
        // The message is read only here, so a message set after the view is built is not shown.
        if (!StringUtil.isEmpty(message)) {
            textView.setText(message);
        }

        codeView = (MsgCodeView) view.findViewById(R.id.password_inputBox);
        codeView.reset();
        codeView.setOnCompleteListener(code -> onCodeComplete(code));
        if (countdownPending) {
            startCountdown();
        }
    }

    private void onCodeComplete(String code) {
        // A listener must be set by now; with none the call throws.
        listener.submitCode(code);
    }

    public void startCountdown() {
        countdown.startCountdown();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setListener(MsgCodeCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_msg) {
            // Only asks the host for a code; the countdown starts only when the host calls
            // startCountdown.
            listener.requestCode();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Undoes the bindButton call made in onViewCreated each time the dialog is dismissed.
        countdown.unbindButton();
    }
}
