/*
 * Countdown button for requesting a verification code. startTimer() records the current text and a
 * width, sets the count to COUNTDOWN_SECONDS, disables the button and hands a first message to the
 * CountdownHandler built on this button. All pending handler messages are cleared when a timer
 * restarts or the view leaves its window.
 */
package com.teldanex.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 获取验证码按钮：startTimer() 后不可点击并每秒显示剩余秒数，倒计时结束恢复原文字
 */
public class VerificationButton extends Button {

    /** 倒计时秒数 */
    static final int COUNTDOWN_SECONDS = 60;

    int countdown;
    CharSequence defaultText;
    int buttonWidth;
    Handler handler;

    public VerificationButton(Context context) {
        super(context);
        init();
    }

    public VerificationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        handler = new CountdownHandler(this);
        if (getText().length() == 0) {
            setText("获取验证码");
        }
    }

    public void startTimer() {
        handler.removeCallbacksAndMessages(null);
        defaultText = getText();
        // 每秒重设宽度，文字变短时按钮不变窄；尚未布局时按原文字估算
        buttonWidth = getWidth();
        if (buttonWidth <= 0) {
            // Unmeasured fallback: text measuring 100 px with 16 px padding on each side gives
            // 132.
            buttonWidth = Math.round(getPaint().measureText(defaultText.toString())) + getPaddingLeft() + getPaddingRight();
        }
        countdown = COUNTDOWN_SECONDS;
        setEnabled(false);
        handler.sendMessage(handler.obtainMessage());
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
