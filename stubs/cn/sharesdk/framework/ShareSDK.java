// Stand-in for the ShareSDK sharing service entry point (not served): MyApplication initialises it
// with a context and an app key. No sharing service here; the values are kept.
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
}
