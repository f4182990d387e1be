// Stand-in for MobTools' device helper (not served): one per process over the app context.
package com.mob.tools.utils;

import android.content.Context;

public class DeviceHelper {

    private static DeviceHelper instance;
    private final Context context;

    private DeviceHelper(Context context) {
        this.context = context;
    }

    public static synchronized DeviceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceHelper(context.getApplicationContext());
        }
        return instance;
    }
}
