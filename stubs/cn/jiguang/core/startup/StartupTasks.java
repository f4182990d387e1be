// Stand-in for JCore (JPush core SDK) start-up tasks (absent beside the cn.jiguang fragments).
package cn.jiguang.core.startup;

public final class StartupTasks {

    private static volatile boolean ran;

    public static void run() {
        ran = true;
    }
}
