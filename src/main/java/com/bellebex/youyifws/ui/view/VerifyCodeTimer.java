/*
 * Counts down in one-second ticks for a button that requests a verification code: startCountdown
 * disables the button and shows the seconds left through runningTextFormat, each tick rewrites
 * that text, and onFinish re-enables the button with idleText. The button is held apart from the
 * timer, so bindButton can attach a new one and restore the running or idle look at once,
 * unbindButton detaches it, and updates are skipped while none is bound. Colours are strings
 * parsed with Color.parseColor at each update.
 */
package com.bellebex.youyifws.ui.view;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 获取验证码按钮计时器
 */
public class VerifyCodeTimer extends CountDownTimer {
    private Button button;
    private String runningTextFormat = "%s";
    private String idleText = "获取验证码";
    private String idleTextColor;
    private String runningTextColor;
    private boolean running = false;

    private int durationSeconds;
    private int remainingSeconds;

    public VerifyCodeTimer(int durationInSeconds, String runningTextFormat, String idleText, String idleTextColor, String runningTextColor) {
        // A non-positive duration runs the timer for 60 seconds.
        super(1000 * (durationInSeconds <= 0 ? 60 : durationInSeconds), 1000);
        this.durationSeconds = durationInSeconds;
        // Holds the raw duration until startCountdown normalises it the same way as the
        // constructor.
        this.remainingSeconds = durationSeconds;
        this.runningTextFormat = runningTextFormat;
        this.idleText = idleText;
        this.idleTextColor = idleTextColor;
        this.runningTextColor = runningTextColor;
    }

    public void bindButton(Button button) {
        this.button = button;
        // Shows the tick-counted remainingSeconds, which may differ by a second from the timer's
        // own value.
        if (remainingSeconds > 0 && running) {
            this.button.setEnabled(false);
            this.button.setTextColor(Color.parseColor(runningTextColor));
            this.button.setText(String.format(runningTextFormat, remainingSeconds));
        } else {
            this.button.setEnabled(true);
            this.button.setText(idleText);
            this.button.setTextColor(Color.parseColor(idleTextColor));
        }
    }

    public void unbindButton() {
        this.button = null;
    }

    public void startCountdown() {
        // Calls during a countdown are ignored. running is cleared when the countdown finishes.
        if (remainingSeconds > 0 && running) {
            return;
        }
        this.running = true;
        this.remainingSeconds = durationSeconds <= 0 ? 60 : durationSeconds;
        if (button != null) {
            updateButtonText(remainingSeconds);
        }
        // Restarts the underlying CountDownTimer from its full duration.
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // This counter is what bindButton shows; the text here comes from the timer itself.
        remainingSeconds--;
        // Integer division truncates, so 59,800 ms left shows 59.
        updateButtonText((int) (millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // Clearing running lets startCountdown begin again and bindButton show the idle look.
        running = false;
        resetButton();
    }

    private void updateButtonText(int seconds) {
        if (button != null) {
            button.setEnabled(false);
            button.setText(String.format(runningTextFormat, seconds));
            button.setTextColor(Color.parseColor(runningTextColor));
        }
    }

    private void resetButton() {
        if (button != null) {
            button.setEnabled(true);
            button.setText(idleText);
            button.setTextColor(Color.parseColor(idleTextColor));
        }
    }
}
