// Stand-in for the Qiniu streaming SDK's environment set-up (camera/stream devices, not served):
// MyApplication calls init(Context) once at start. Nothing native to load; the context is kept.
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public class StreamingEnv {

    private static Context appContext;

    private StreamingEnv() {
    }

    public static void init(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }
}
