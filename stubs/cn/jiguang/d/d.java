// Stand-in for JCore (JPush core SDK) logger (absent beside the cn.jiguang fragments).
package cn.jiguang.d;

import android.util.Log;

/** JCore's short-named logger. */
public final class d {

    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void h(String tag, String msg) {
        Log.w(tag, msg);
    }
}
