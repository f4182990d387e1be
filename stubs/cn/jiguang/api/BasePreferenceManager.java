// Stand-in for JCore (JPush core SDK) preference manager (absent beside the cn.jiguang fragments).
package cn.jiguang.api;

import android.content.Context;

public class BasePreferenceManager {

    protected static Context appContext;

    public static void init(Context context) {
        appContext = context;
    }
}
