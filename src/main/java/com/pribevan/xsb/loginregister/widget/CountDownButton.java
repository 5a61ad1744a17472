/*
 * Turns a text view into a resend button: startCountDown disables it and shows the remaining
 * seconds on each tick, and finishCountDown restores the original label. Detaching only cancels
 * the timer and keeps the last remaining time, so reattaching resumes the countdown from there.
 * Two caller-set flags decide whether the button becomes clickable again when the countdown ends.
 */
package com.pribevan.xsb.loginregister.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮: 倒计时期间不可点击并显示剩余秒数, 结束后恢复原文字
 */
public class CountDownButton extends AppCompatTextView {
    private static final long DEFAULT_TIME = 60000;
    private static final long DEFAULT_INTERVAL = 1000;
    private CharSequence normalText;
    private CountDownTimer timer;
    private long millisUntilFinished;
    /**
     * 输入框有内容时才可点击
     */
    private boolean enableCountDown = true;
    /**
     * 倒计时结束后保持不可点击(输入框已清空)
     */
    private boolean delayDisenable;

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text from XML is kept as the resting label; an empty one falls back to the default
        // prompt.
        normalText = TextUtils.isEmpty(getText()) ? "获取验证码" : getText();
        setText(normalText);
    }

    public void startCountDown() {
        startCountDown(DEFAULT_TIME, DEFAULT_INTERVAL);
    }

    public void startCountDown(long millisInFuture, long countDownInterval) {
        // Any running timer is cancelled first so two timers never update the text at once; a zero
        // or negative duration ends immediately and restores the label.
        cancel();
        if (millisInFuture <= 0) {
            finishCountDown();
            return;
        }
        millisUntilFinished = millisInFuture;
        setEnabled(false);
        // The first label is set before the timer's first tick so the button never shows stale
        // text.
        setText(seconds(millisInFuture) + "s后重新获取");
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millis) {
                millisUntilFinished = millis;
                setText(seconds(millis) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                finishCountDown();
            }
        }.start();
    }

    private static long seconds(long millis) {
        // Rounds up to whole seconds: 59001 ms gives 60, 59000 gives 59, and 1 ms still shows 1.
        return (millis + 999) / 1000;
    }

    private void finishCountDown() {
        timer = null;
        millisUntilFinished = 0;
        setText(normalText);
        // Re-enables only when input allows it and no delayed disable is set; flag changes made
        // during the countdown take effect here.
        setEnabled(enableCountDown && !delayDisenable);
    }

    private void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * @return 倒计时剩余毫秒数, 未在倒计时为 0
     */
    public long getMillisUntilFinished() {
        return timer == null ? 0 : millisUntilFinished;
    }

    public void setEnableCountDown(boolean enable) {
        enableCountDown = enable;
        // While counting, only the flag changes, so the button stays disabled until the timer
        // finishes.
        if (timer == null) setEnabled(enable);
    }

    public void setDelayDisenable(boolean disable) {
        delayDisenable = disable;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach cancelled the timer, millisUntilFinished still holds the last tick, so
        // the countdown restarts from that point.
        if (timer == null && millisUntilFinished > 0) {
            startCountDown(millisUntilFinished, DEFAULT_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }
}
