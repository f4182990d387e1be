/*
 * Broadcast receiver tied to one SpeedMeasure, set once in the constructor, whose native onReceive
 * handles each incoming intent.
 */
package com.qiniu.pili.droid.report.speed;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

class AddressChangeReceiver extends BroadcastReceiver {
    final SpeedMeasure measure;

    static {
        fixHelper.fixfunc(new int[]{25746, 1});
        // SDK_INT is at least 1 on any Android device, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddressChangeReceiver(SpeedMeasure measure) {
        this.measure = measure;
    }

    @Override
    public native void onReceive(Context context, Intent intent);

}
