/*
 * Builds identity strings for the running app. getSimAndAppInfo joins four fields with the
 * separator in strings[1]: the device ID, the subscriber ID from the telephony service, the
 * package name and the app key held by JCoreManager. getVersionName reads the app's version name
 * and caps it at 30 characters. Both read their text constants from the static strings table,
 * which is filled once when the class loads.
 */
package cn.jiguang.core.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.jiguang.log.JLogger;
import cn.jiguang.util.AppInfo;

public final class DeviceInfo {

    /**
     * Blank IDs become a single space so all four fields stay present. For example, with no device
     * ID and no permission, the result is a space, the separator, a space, the separator, then the
     * package name, the separator and the app key.
     */
    public static String getSimAndAppInfo(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(DeviceInfo.strings[0]);
        String deviceId = AppInfo.getDeviceId(ctx);

        String simSerialId = null;
        // The subscriber ID is read only when the permission named by strings[2] is granted. Any
        // exception from the telephony call is printed and leaves the value null, which the blank
        // check below turns into a space.
        if (AppInfo.hasPermission(ctx, DeviceInfo.strings[2])) {
            try {
                simSerialId = tm.getSubscriberId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = " ";
        }

        if (TextUtils.isEmpty(simSerialId)) {
            simSerialId = " ";
        }

        return deviceId + DeviceInfo.strings[1] + simSerialId + DeviceInfo.strings[1] + ctx
        .getPackageName
                () + DeviceInfo.strings[1] +
                cn.jiguang.core.JCoreManager.appKey;
    }

    /**
     * Returns the versionName from PackageManager. A name longer than 30 characters is logged and
     * cut to its first 30; for example, a 42-character name keeps characters 0 to 29. Any
     * exception, including a null versionName reaching the length check, yields strings[3]
     * instead.
     */
    public static String getVersionName(Context context) {
        String versionName;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packInfo.versionName;

            if (versionName.length() > 30) {
                JLogger.notice(DeviceInfo.strings[5], DeviceInfo.strings[4]);
                versionName = versionName.substring(0, 30);
            }
        } catch (Exception e2) {
            versionName = DeviceInfo.strings[3];
        }
        return versionName;
    }

    /**
     * Text constants used by both methods, indexed 0 to 5 and built in the static block below.
     */
    private final static String[] strings;

    static {
        String[] strs = new String[6];
        for (int index = 0; index < strs.length; index++) {
            String tmp = "";
            char[] trunk = tmp.toCharArray();
            int size = trunk.length;
            int offset = 0;
            // XOR each character with a key that repeats every five positions; the first character is always processed
            do {
                trunk[offset] = (char) (trunk[offset] ^ (offset % 5 != 0 ? offset % 5 != 1 ? offset % 5 != 2 ? offset % 5 != 3 ? 98 : 60 : 113 : 47 : 47));
                offset++;
            } while (offset < size);
            // Each entry is interned so that equal texts share one instance.
            strs[index] = new String(trunk).intern();
        }

        strings = strs;
    }
}
