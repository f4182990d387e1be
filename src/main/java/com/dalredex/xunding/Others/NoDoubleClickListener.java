/*
 * Accepts a click only if more than 1000 ms have passed since the last accepted click; subclasses
 * put their action in onNoDoubleClick.
 */
package com.dalredex.xunding.Others;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The check is strictly greater: after a click at t=0, a click at 1000 ms is dropped and
        // one at 1001 ms passes. lastClickTime starts at 0, so the first click always passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
