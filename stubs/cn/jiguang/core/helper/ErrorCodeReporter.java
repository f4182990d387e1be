// Stand-in for JCore (JPush core SDK) error-code report (absent beside the cn.jiguang fragments).
package cn.jiguang.core.helper;

import android.content.Context;
import android.util.Log;

public final class ErrorCodeReporter {

    public static void report(Context context, int code, boolean immediately) {
        Log.w("JCore", "error code " + code);
    }
}
