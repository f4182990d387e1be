/*
 * Runnable carrying a SpeedMeasure and an array of domain names for its native run to work on.
 */
package com.qiniu.pili.droid.report.speed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class DomainResolveTask implements Runnable {
    final SpeedMeasure measure;
    final String[] domains;

    static {
        fixHelper.fixfunc(new int[]{25708, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DomainResolveTask(SpeedMeasure measure, String[] domains) {
        this.measure = measure;
        // Keeps the caller's array reference, not a copy, so changes the caller makes before run
        // executes are seen by the task.
        this.domains = domains;
    }

    @Override
    public native void run();
}
