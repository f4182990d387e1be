// Stand-in for JCore (JPush core SDK) network check (absent beside the cn.jiguang fragments).
package cn.jiguang.analytics.network;

public final class NetworkChecker {

    private static volatile boolean available = true;

    public static boolean isAvailable() {
        return available;
    }

    public static void setAvailable(boolean value) {
        available = value;
    }
}
