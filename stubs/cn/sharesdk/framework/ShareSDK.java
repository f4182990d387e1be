// Stand-in for the ShareSDK sharing service entry point (not served): MyApplication initialises it
// with a context and an app key; ShareDetailsActivity takes a platform by name. No sharing service
// here; the values are kept, one Platform a name.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    private static Context appContext;
    private static String appKey;

    private ShareSDK() {
    }

    public static void initSDK(Context context, String key) {
        appContext = context == null ? null : context.getApplicationContext();
        appKey = key;
    }

    private static final java.util.Map<String, Platform> PLATFORMS = new java.util.HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform p = PLATFORMS.get(name);
        if (p == null) {
            p = new Platform(name);
            PLATFORMS.put(name, p);
        }
        return p;
    }
}
