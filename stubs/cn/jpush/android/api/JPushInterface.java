// Stand-in for the JPush push-service API (not served): MyApplication turns on debug mode, initialises
// the service and asks for the device UDID and the registration id. No push server here; both ids are
// made once and kept per install in the app's preferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    private static final String PREFS = "jpush_standin";
    private static volatile boolean debugMode;
    private static volatile boolean initialized;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Registers this install with the (local) push service: its registration id is made on first start. */
    public static void init(Context context) {
        keptId(context, "registration_id");
        initialized = true;
    }

    /** The device id, made on first use and kept for this install. */
    public static String getUdid(Context context) {
        return keptId(context, "udid");
    }

    /** The registration id, or "" while the service has not been initialised. */
    public static String getRegistrationID(Context context) {
        return initialized ? keptId(context, "registration_id") : "";
    }

    private static synchronized String keptId(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }
}
