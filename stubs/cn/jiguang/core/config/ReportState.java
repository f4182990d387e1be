// Stand-in for JCore (JPush core SDK) report state (absent beside the cn.jiguang fragments).
package cn.jiguang.core.config;

public final class ReportState {

    private static boolean session = true;
    private static boolean reportEnabled = true;
    private static String deviceUid;

    /** Whether this process runs a session that reports crashes. */
    public static boolean getSessionId() {
        return session;
    }

    public static boolean isReportEnabled() {
        return reportEnabled;
    }

    public static String getDeviceUid() {
        return deviceUid;
    }
}
