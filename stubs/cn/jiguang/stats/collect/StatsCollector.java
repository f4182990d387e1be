// Stand-in for JCore (JPush core SDK) stats collector (absent beside the cn.jiguang fragments).
package cn.jiguang.stats.collect;

import android.content.Context;

public final class StatsCollector {

    public static void collect(Context context) {
    }
}
