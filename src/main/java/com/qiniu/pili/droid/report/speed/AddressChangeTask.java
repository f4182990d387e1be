/*
 * Runnable that keeps the receiver it was built for, so its native run can reach that receiver and
 * the SpeedMeasure held in the receiver's field.
 */
package com.qiniu.pili.droid.report.speed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class AddressChangeTask implements Runnable {
    final AddressChangeReceiver receiver;

    static {
        fixHelper.fixfunc(new int[]{15000, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddressChangeTask(AddressChangeReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public native void run();
}
