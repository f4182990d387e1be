// Stand-in for JCore (JPush core SDK) location tracker (absent beside the cn.jiguang fragments).
package cn.jiguang.cell;

import android.content.Context;

final class LocationTracker {

    private final Context context;
    private CellReporter reporter;

    LocationTracker(Context context) {
        this.context = context;
    }

    void setReporter(CellReporter reporter) {
        this.reporter = reporter;
    }
}
