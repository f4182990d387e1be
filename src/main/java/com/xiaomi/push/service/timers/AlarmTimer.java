/*
 * Keeps the Context and PendingIntent for an AlarmManager-based timer. Its native scheduling and
 * query methods share the pendingIntent field and the class-wide lastTriggerTime.
 */
package com.xiaomi.push.service.timers;

import a.does.not.Exists0;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

public class AlarmTimer {
    /**
     * Shared by every AlarmTimer in the process, and volatile so a write on one thread is seen by
     * others. It is reset to 0 when the class loads.
     */
    private static volatile long lastTriggerTime;
    private PendingIntent pendingIntent = null;
    private Context context = null;

    static {
        fixHelper.fixfunc(new int[]{33237, 33238, 33239, 33240, 33241});        
		AlarmTimer.initStatics();
		if(android.os.Build.VERSION.SDK_INT <= 0){Exists0.class.toString();}
    }

    public AlarmTimer(Context context) {
        this.context = context;
    }

   static void initStatics() {
		lastTriggerTime = 0L;
    }

    /**
     * Takes the AlarmManager, the trigger time and the operation to fire.
     */
    private native void a(AlarmManager alarmManager, long triggerTime, PendingIntent operation);

    public native void a();

    public native boolean b();

    public native void a(boolean enabled);

    public native void a(Intent intent, long delay);
}
