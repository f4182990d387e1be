// Stand-in for JCore (JPush core SDK) report result callback (absent beside the cn.jiguang fragments).
package cn.jiguang.core.report;

public interface ReportResultCallback {

    void a(int code);
}
