/*
 * Runnable holding one SpeedMeasure for its native run; MeasureTaskInner wraps a MeasureTask, so
 * that nested task can reach the same measure.
 */
package com.qiniu.pili.droid.report.speed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class MeasureTask implements Runnable {
    final SpeedMeasure measure;

    static {
        fixHelper.fixfunc(new int[]{25793, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MeasureTask(SpeedMeasure measure) {
        this.measure = measure;
    }

    @Override
    public native void run();
}
