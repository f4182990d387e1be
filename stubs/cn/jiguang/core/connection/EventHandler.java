// Stand-in for JCore (JPush core SDK) connection event handler (absent beside the cn.jiguang fragments).
package cn.jiguang.core.connection;

import android.os.Handler;
import android.os.Looper;

/** The heartbeat controller's timer messages (1005, 1022, 1032) run on this handler's looper. */
final class EventHandler extends Handler {

    EventHandler(Looper looper) {
        super(looper);
    }
}
