// Stand-in for JCore (JPush core SDK) connection work task (absent beside the cn.jiguang fragments).
package cn.jiguang.core.connection;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class WorkTask {

    /** The native connection handle, 0 while not connected. */
    public static final AtomicLong sequence = new AtomicLong();
    public static final AtomicBoolean closing = new AtomicBoolean();

    /** Drops the connection's state before a reconnect. */
    public void reset() {
        sequence.set(0);
        closing.set(false);
    }

    public void disconnect() {
        closing.set(true);
        sequence.set(0);
    }
}
