// Stand-in for JCore (JPush core SDK) connection state (absent beside the cn.jiguang fragments).
package cn.jiguang.core.network;

import java.util.concurrent.atomic.AtomicLong;

public final class ConnectionState {

    /** The native connection handle, 0 while not connected. */
    public static final AtomicLong handle = new AtomicLong();
}
