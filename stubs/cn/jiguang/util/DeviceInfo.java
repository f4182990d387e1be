// Stand-in for JCore (JPush core SDK) device info (absent beside the cn.jiguang fragments).
package cn.jiguang.util;

import android.content.Context;

public final class DeviceInfo {

    public static String getImei(Context context) {
        return AppInfo.getDeviceId(context);
    }
}
