/*
 * Runnable wrapping a MeasureTask, so its native run can reach the task and, through the task's
 * field, that task's SpeedMeasure.
 */
package com.qiniu.pili.droid.report.speed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class MeasureTaskInner implements Runnable {
    final MeasureTask task;

    static {
        fixHelper.fixfunc(new int[]{32375, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MeasureTaskInner(MeasureTask task) {
        this.task = task;
    }

    @Override
    public native void run();
}
