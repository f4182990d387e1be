// Stand-in for JCore (JPush core SDK) environment set-up (absent beside the cn.jiguang fragments).
package cn.jiguang.core.helper;

import android.content.Context;

public final class EnvironmentInitializer {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
