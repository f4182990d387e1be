// Stand-in for JCore (JPush core SDK) app info (absent beside the cn.jiguang fragments).
package cn.jiguang.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public final class AppInfo {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }

    /** The push service runs only where the manifest declares it. */
    public static boolean needsPushService(Context context) {
        try {
            context.getPackageManager().getServiceInfo(new android.content.ComponentName(context, cn.jpush.android.service.PushService.class), 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
