/*
 * Click listener that forwards a click to onSingleClick only when it is not treated as a duplicate
 * of the previous click.
 */
package com.velvoro.jyb.home.widget;

import android.view.View;

public abstract class OnClickListenerWrapper implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        if (!(isFastDuplicateClick())) {
            onSingleClick(view);
        }
    }


    /**
     * Static, so it is shared by every instance: a click on one wrapped view suppresses a click on
     * any other within the window. It is updated on suppressed clicks too, so steady rapid tapping
     * stays suppressed. A gap of exactly 0 ms, or a clock that moved backwards, is not treated as
     * a duplicate.
     */
    private static long lastClickTime;

    // A click within one second of the previous one counts as a duplicate
    protected boolean isFastDuplicateClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        if (0 < timeD && timeD < 1000) {
            lastClickTime = time;
            return true;
        }
        return false;
    }

    protected abstract void onSingleClick(View v);
}
