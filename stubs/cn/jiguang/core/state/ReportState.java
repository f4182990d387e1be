// Stand-in for JCore (JPush core SDK) report state (absent beside the cn.jiguang fragments).
package cn.jiguang.core.state;

import android.content.Context;
import android.content.SharedPreferences;

public final class ReportState {

    private static SharedPreferences prefs;
    private static long sessionId;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("jcore_state", Context.MODE_PRIVATE);
        sessionId = System.currentTimeMillis();
    }

    public static long getSessionId() {
        return sessionId;
    }

    public static String getDeviceId() {
        return prefs.getString("device_id", "");
    }

    public static String getSavedAppKey() {
        return prefs.getString("app_key", null);
    }

    public static void setAppKey(String appKey) {
        prefs.edit().putString("app_key", appKey).apply();
    }

    public static void setChannel(String channel) {
        prefs.edit().putString("channel", channel).apply();
    }

    /** A new app key: the old registration no longer holds. */
    public static void resetRegistration() {
        prefs.edit().remove("device_id").remove("registration_id").apply();
    }

    public static void setErrorCode(Context context, int code) {
        context.getSharedPreferences("jcore_state", Context.MODE_PRIVATE).edit().putInt("error_code", code).apply();
    }

    /** Seconds between heartbeats. */
    public static int getHeartbeatInterval() {
        return prefs == null ? 290 : prefs.getInt("heartbeat_interval", 290);
    }
}
