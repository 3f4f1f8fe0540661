/*
 * start() disables the button and runs a 60-second CountDownTimer that ticks once a second,
 * writing the seconds left into the text. onFinish puts back the text saved at the first start and
 * enables the button again. Calling start() again cancels the running timer and begins a fresh
 * countdown. onDetachedFromWindow cancels any timer so it stops updating a view that is gone.
 */
package com.gardavex.H540914F9.liancheng.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The "get code" button: start() disables it and counts the seconds down until a new code may be
 * asked for.
 */
public class VerifyCodeButton extends AppCompatButton {

    private static final int SECONDS = 60;
    private CharSequence idleText;
    private CountDownTimer timer;

    public VerifyCodeButton(Context context) {
        super(context);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        // The idle text is saved only on the first start, because on a later call during a
        // countdown the text would already be the countdown text.
        if (timer == null) {
            idleText = getText();
        } else {
            timer.cancel();
        }
        setEnabled(false);
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: with 59,400 ms left, (59400 + 999) / 1000 shows 60.
                setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                setText(idleText);
                setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
