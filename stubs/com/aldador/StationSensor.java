// Stand-in for the AMap location engine's station sensor (absent beside com.aldador): one per process.
package com.aldador;

import android.content.Context;

final class StationSensor {

    private static StationSensor instance;
    private final Context context;

    private StationSensor(Context context) {
        this.context = context;
    }

    static synchronized StationSensor getInstance(Context context) {
        if (instance == null) {
            instance = new StationSensor(context);
        }
        return instance;
    }
}
