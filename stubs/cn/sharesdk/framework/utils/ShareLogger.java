// Stand-in for ShareSDK's logger (absent): logs a caught failure at debug level.
package cn.sharesdk.framework.utils;

import android.util.Log;

public class ShareLogger {

    private static final ShareLogger INSTANCE = new ShareLogger();

    public static ShareLogger getInstance() {
        return INSTANCE;
    }

    public void d(Throwable t) {
        Log.d("ShareSDK", "", t);
    }
}
