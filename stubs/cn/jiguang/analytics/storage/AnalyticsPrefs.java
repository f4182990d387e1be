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

    public long getLong(Context context, String key, long def) {
        return prefs(context).getLong(key, def);
    }

    public void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }
}
