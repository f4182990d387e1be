// Stand-in for JCore (JPush core SDK) report state (absent beside the cn.jiguang fragments).
package cn.jiguang.report.data;

public final class ReportState {

    private static String deviceToken;
    private static long uid;
    private static boolean reportEnabled = true;

    public static String getDeviceToken() {
        return deviceToken;
    }

    public static long getUid() {
        return uid;
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    public static boolean isReportEnabled() {
        return reportEnabled;
    }
}
