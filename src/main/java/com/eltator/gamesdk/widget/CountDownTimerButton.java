/*
 * Button that disables itself for a countdown shown second by second, then restores its text.
 * Starting from 60 it shows 60秒, 59秒 … 1秒, one second apart, and at 0 shows the saved text again
 * and is enabled.
 */
package com.eltator.gamesdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** 倒计时 60 秒的按钮 */
public class CountDownTimerButton extends Button {
    public CountDownTimerButton(Context context, AttributeSet attrs) { super(context, attrs); }

    public void startTimer() { tick(60, getText()); }

    private void tick(int seconds, CharSequence text) {
        setEnabled(seconds == 0);
        // The text is captured when startTimer is called, so calling it mid-countdown would save
        // the countdown text instead.
        setText(seconds == 0 ? text : seconds + "秒");
        if (seconds > 0) {
            postDelayed(() -> tick(seconds - 1, text), 1000);
        }
    }
}
