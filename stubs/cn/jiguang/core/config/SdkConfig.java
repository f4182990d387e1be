// Stand-in for JCore (JPush core SDK) session config (absent beside the cn.jiguang fragments).
package cn.jiguang.core.config;

import android.content.Context;

public final class SdkConfig {

    private static Long uid = 0L;
    private static int sid;
    private static long time;
    private static boolean stopped;

    public static Long getUid() {
        return uid;
    }

    public static int getSid() {
        return sid;
    }

    public static long getTime() {
        return time;
    }

    public static boolean isStopped(Context context) {
        return stopped;
    }
}
