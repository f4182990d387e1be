// Stand-in for JCore (JPush core SDK) connection bridge (absent beside the cn.jiguang fragments).
package cn.jiguang.core.connection;

import java.util.ArrayList;
import java.util.List;

/** Carries connection events and data to the SDK's plugins; this stand-in keeps what it is given. */
final class NativeBridge {

    private static final NativeBridge INSTANCE = new NativeBridge();
    private volatile boolean connected;
    private final List<Object> events = new ArrayList<Object>();

    static NativeBridge getInstance() {
        return INSTANCE;
    }

    void onConnected() {
        connected = true;
    }

    void onDisconnected() {
        connected = false;
    }

    synchronized void postEvent(String event, Object object) {
        events.add(event);
    }

    synchronized void postData(byte[] data, String tag, int sequence) {
        events.add(tag);
    }
}
