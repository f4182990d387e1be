/*
 * Runnable bound to one SpeedMeasure.Scheduler, kept in a final field set at construction, for its
 * native run to use.
 */
package com.qiniu.pili.droid.report.speed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class SchedulerTask implements Runnable {
    final SpeedMeasure.Scheduler scheduler;

    static {
        fixHelper.fixfunc(new int[]{25747, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SchedulerTask(SpeedMeasure.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public native void run();
}
