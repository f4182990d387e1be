// Stand-in for JCore (JPush core SDK) report config (absent beside the cn.jiguang fragments).
package cn.jiguang.report.config;

public final class ReportConfig {

    private static boolean reportEnabled = true;
    private static long uid;

    public static boolean isReportEnabled() {
        return reportEnabled;
    }

    public static long getUid() {
        return uid;
    }
}
