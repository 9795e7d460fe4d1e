package com.velvoro.jyb.common.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown shown on a "send code" view: while it runs the view is disabled and shows the seconds
 * left ("60s", "59s", ...); when it ends the view is enabled again and reads "重新发送".
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;

    /**
     * @param millisInFuture    total time in ms
     * @param countDownInterval time between ticks in ms
     * @param textView          the view that shows the countdown
     */
    public CountDownTimerUtils(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Rounded up, so the first tick shows the full count and the last one "1s".
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新发送");
        mTextView.setEnabled(true);
    }
}
