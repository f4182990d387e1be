// Stand-in for the AMap location engine's device helper (absent beside com.aldador): NetLocation
// initialises it with the app context and asks it for system services.
package com.aldador;

import android.content.Context;

final class DeviceUtils {

    private static Context appContext;

    static void initialize(Context context) {
        appContext = context;
    }

    static Object getSystemService(Context context, String name) {
        return (context != null ? context : appContext).getSystemService(name);
    }
}
