// Stand-in for JCore (JPush core SDK) analytics preferences (absent beside the cn.jiguang fragments).
package cn.jiguang.analytics.storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class AnalyticsPrefs {

    private static final AnalyticsPrefs INSTANCE = new AnalyticsPrefs();

    public static AnalyticsPrefs getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jcore_analytics", Context.MODE_PRIVATE);
    }

    /** The long under key; def when there is none or the key holds another type. */
    public long getLong(Context context, String key, long def) {
        try {
            return prefs(context).getLong(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /** The string under key; def when there is none or the key holds another type. */
    public String getString(Context context, String key, String def) {
        try {
            return prefs(context).getString(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
