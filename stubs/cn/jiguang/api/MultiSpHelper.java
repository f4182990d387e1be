// Stand-in for JCore (JPush core SDK) multi-process preferences (absent beside the cn.jiguang fragments).
package cn.jiguang.api;

import android.content.Context;

public final class MultiSpHelper {

    public static String getString(Context context, String key, String def) {
        return context.getSharedPreferences("jcore_multi", Context.MODE_PRIVATE).getString(key, def);
    }
}
