// Stand-in for JCore (JPush core SDK) app info (absent beside the cn.jiguang fragments).
package cn.jiguang.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;

public final class AppInfo {

    private static String appKey;

    public static String getAppKey() {
        return appKey;
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static String getSdkVersion() {
        return "1.0.0";
    }

    /** A device id made once and kept for this install. */
    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jcore_device", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = java.util.UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Free internal storage in MB. */
    public static double getStorage(Context context) {
        StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
        return fs.getAvailableBytes() / (1024.0 * 1024.0);
    }

    /** 1 while this process runs in the foreground, else 0. */
    public static int getAppStatus(Context context) {
        android.app.ActivityManager.RunningAppProcessInfo info = new android.app.ActivityManager.RunningAppProcessInfo();
        android.app.ActivityManager.getMyMemoryState(info);
        return info.importance <= android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ? 1 : 0;
    }
}
