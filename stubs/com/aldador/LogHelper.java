// Stand-in for the AMap location engine's log helper (absent beside com.aldador): logs a caught failure
// with the class and method it came from.
package com.aldador;

import android.util.Log;

final class LogHelper {

    static void logException(Throwable e, String className, String method) {
        Log.w("aldador", className + "." + method, e);
    }
}
