// Stand-in for JCore (JPush core SDK) event reporter (absent beside the cn.jiguang fragments).
package cn.jiguang.core.session;

import android.content.Context;
import android.util.Log;

public final class EventReporter {

    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public static void report(Context context, long sessionId, int event) {
        Log.d("JCore", "session " + sessionId + " event " + event);
    }
}
