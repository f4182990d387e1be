// Stand-in for the Bugly crash reporter (its native part can't load here): MyApplication builds a
// UserStrategy, initialises the reporter and reports the user id. No upload; the values are recorded.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static Context appContext;
    private static String appId;
    private static boolean debug;
    private static UserStrategy strategy;
    private static String userId;

    private CrashReport() {
    }

    /**
     * Only stores the values; real Bugly catches and uploads crashes.
     */
    public static void initCrashReport(Context context, String id, boolean isDebug, UserStrategy userStrategy) {
        appContext = context == null ? null : context.getApplicationContext();
        appId = id;
        debug = isDebug;
        strategy = userStrategy;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    /** How and from which process reports are made. */
    public static class UserStrategy {
        private final Context context;
        private boolean uploadProcess = true;

        public UserStrategy(Context context) {
            this.context = context;
        }

        public void setUploadProcess(boolean upload) {
            this.uploadProcess = upload;
        }
    }
}
