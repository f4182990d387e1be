/*
 * Keeps a push connection alive by sending heartbeat packets and reacting to login, disconnect,
 * heartbeat response and heartbeat timeout events. One lazily created instance owns a Handler
 * whose delayed messages pace the cycle: login queues message 1005 after 15 s, sendHeartbeat
 * encodes and sends a packet and arms a 10 s deadline as message 1022, and a matching response
 * cancels that deadline and records activity. The static running flag, the session id held in
 * WorkTask.sequence, and the retry and stop counters carry state between these callbacks. Log
 * strings and the lock object are both set up during class initialization.
 */
package cn.jiguang.core.connection;

import a.does.not.Exists2;

import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import cn.jiguang.api.JResponse;
import cn.jiguang.api.utils.OutputDataUtil;
import cn.jiguang.core.config.SdkConfig;
import cn.jiguang.core.net.codec.cipher.PacketCodec;
import cn.jiguang.core.session.EventReporter;
import cn.jiguang.core.session.SessionInfo;
import cn.jiguang.core.session.StateDispatcher;
import cn.jiguang.log.Logger;
import cn.jiguang.service.Protocol;
import cn.jiguang.stats.collect.StatsCollector;
import cn.jiguang.util.NetworkUtils;

import com.ali.fixHelper;

import java.lang.ref.WeakReference;

public final class HeartbeatController {

    /* XOR-encoded string table, filled by initStrings() */
    private static String[] strings;

    static {
        fixHelper.fixfunc(new int[]{10861, 10862, 10863, 10864, 10865, 10866, 10867, 10868, 10869, 10870, 10871, 10872,
                10873, 10874, 10875, 10876});
        initStrings();

        if (android.os.Build.VERSION.SDK_INT <= 0) {
            // never true; refers to a class that does not exist
            Exists2.class.toString();
        }
    }

    /**
     * Decodes each entry by XORing character i with a key that cycles every five positions (14,
     * 14, 118, 80, 72), so index 7 uses 118. The 51 results go into slots 0 to 50. Once slot 50 is
     * filled, the table is published, running is cleared and lock is created, all before any
     * caller can use them.
     */
    static void initStrings() {
        String s = "";
        String[] out = new String[51];
        int idx = 0;

        while (true) {
            char[] enc = s.toCharArray();
            int len = enc.length;

            // the first char is always decoded, then the rest of the string
            int i = 0;
            do {
                char k;

                if (i % 5 == 0) {
                    k = 14;
                } else if (i % 5 == 1) {
                    k = 14;
                } else if (i % 5 == 2) {
                    k = 118;
                } else if (i % 5 == 3) {
                    k = 80;
                } else {
                    k = 72;
                }

                enc[i] = (char) (enc[i] ^ k);
                i++;
            } while (i < len);

            String res = new String(enc).intern();
            out[idx] = res;

            if (idx == 50) {
                strings = out;
                running = false;
                lock = new Object();
                return;
            }

            idx++;
            s = "";
        }
    }

    /**
     * These declarations have no initializers, so they keep the values initStrings assigned
     * earlier in the static block. lock stays null until that block has run.
     */
    private static Object lock;
    private static boolean running;
    private static HeartbeatController instance;

    private WorkTask connection;
    private EventHandler handler;
    private HandlerThread handlerThread;
    /**
     * A weak reference does not keep the Service alive once the system releases it.
     */
    private WeakReference<Service> serviceRef;
    private Context context;
    /**
     * Incremented on each disconnect that is not a deliberate stop, and reset to zero by
     * onLoggedIn.
     */
    private int stopCount = 0;
    /**
     * Counts heartbeat timeouts in a row. It is cleared by login, by disconnect and by a matching
     * heartbeat response.
     */
    private int retryCount = 0;
    private boolean suspended = false;
    private int sessionCount;
    private int sendCount;
    /**
     * Set only by onHeartbeatResponse. sendHeartbeat compares against it to skip heartbeats that
     * come too soon.
     */
    private long lastActiveTime;

    private HeartbeatController() {
    }

    static Context getContext(HeartbeatController controller) {
        return controller.context;
    }

    public static HeartbeatController getInstance() {
        // Relies on lock having been created by initStrings; only the null check and the creation
        // are guarded.
        synchronized (lock) {
            if (instance == null) {
                instance = new HeartbeatController();
            }
        }
        return instance;
    }

    static void onLoggedIn(HeartbeatController controller, long sessionId) {
        Logger.debug(strings[0], new StringBuilder(strings[30]).append(sessionId).toString());
        // Set before the Handler messages are queued, because sendHeartbeat sends nothing while
        // running is false.
        running = true;
        controller.stopCount = 0;
        controller.retryCount = 0;
        StateDispatcher.dispatch(controller.context.getApplicationContext(), ConnectionState.CONNECTED);
        controller.handler.sendEmptyMessageDelayed(1005, 15000L);
        NativeBridge.getInstance().onConnected();
        controller.handler.sendEmptyMessageDelayed(1032, 2000L);
        StatsCollector.collect(controller.context);
        EventReporter.getInstance();
        EventReporter.report(controller.context, sessionId, 1);
    }

    static void onLoginFailed(HeartbeatController controller, long sessionId, int code) {
        Logger.debug(strings[0], new StringBuilder(strings[47]).append(sessionId).append(strings[46]).append(code).toString());
    }

    static void sendHeartbeat(HeartbeatController controller, boolean force) {
        // An unforced call is skipped inside 30 s of the last response. For example, a response at
        // 100000 ms and a call at 120000 ms gives 20000 < 30000, so nothing is sent.
        if (!force && System.currentTimeMillis() - controller.lastActiveTime < 30000L) {
            Logger.verbose(strings[0], strings[42]);
        } else {
            Logger.debug(strings[0], strings[40]);
            // Any pending 1005 is dropped so only one heartbeat is ever queued.
            controller.handler.removeMessages(1005);
            if (!WorkTask.closing.get() && running) {
                Long uid = SdkConfig.getUid();
                int sid = SdkConfig.getSid();
                long time = SdkConfig.getTime();
                short sequence = SessionInfo.getInstance().nextSequence();
                Logger.info(strings[0], new StringBuilder(strings[39]).append(time).append(strings[38]).append(sequence).toString());
                long uidValue = uid;
                // the leading length field is patched once the packet is complete
                OutputDataUtil util = new OutputDataUtil(20480);
                // The fields that follow are 2+1+1+8+4+8+1 = 25 bytes, and that total is what gets
                // written back at offset 0.
                util.writeU16(0);
                util.writeU8(4);
                util.writeU8(2);
                util.writeU64(uidValue);
                util.writeU32(sid);
                util.writeU64(time);
                util.writeU8(sequence);
                util.writeU16At(util.current(), 0);
                byte[] packet = PacketCodec.encode(util.toByteArray(), 1);
                if (packet != null) {
                    // The current session id from WorkTask.sequence picks the connection the
                    // packet is sent on.
                    Protocol.SendData(WorkTask.sequence.get(), packet, 3);
                } else {
                    Logger.error(strings[0], strings[41]);
                }
                // The deadline is armed only if none is pending, so repeated sends do not push an
                // existing deadline later. It is armed even when encoding failed.
                if (!controller.handler.hasMessages(1022)) {
                    controller.handler.sendEmptyMessageDelayed(1022, 10000L);
                }
            } else {
                Logger.verbose(strings[0], strings[43]);
            }
        }
    }

    public static void postEvent(String event, Object object) {
        NativeBridge.getInstance().postEvent(event, object);
    }

    public static void postData(byte[] data, String tag, int sequence) {
        NativeBridge.getInstance().postData(data, tag, sequence);
    }

    static WorkTask getConnection(HeartbeatController controller) {
        return controller.connection;
    }

    static void onDisconnected(HeartbeatController controller, long sessionId) {
        Logger.debug(strings[0], new StringBuilder(strings[45]).append(sessionId).toString());
        running = false;
        NativeBridge.getInstance().onDisconnected();
        // With no session id and the SDK stopped, the disconnect is treated as deliberate: nothing
        // is reported and the counters stay as they are.
        if (WorkTask.sequence.get() == 0L && SdkConfig.isStopped(controller.context)) {
            Logger.info(strings[0], strings[44]);
        } else {
            EventReporter.getInstance();
            EventReporter.report(controller.context, sessionId, -1);
            controller.retryCount = 0;
            StateDispatcher.dispatch(controller.context.getApplicationContext(), ConnectionState.DISCONNECTED);
            if (controller.connection != null) {
                controller.connection.reset();
            }
            // k() runs only when the device reports a network connection.
            if (NetworkUtils.isConnected(controller.context.getApplicationContext())) {
                controller.k();
            }
            controller.stopCount++;
        }
    }

    static void onHeartbeatTimeout(HeartbeatController controller) {
        // When the session is disabled, a timeout neither counts nor schedules anything.
        if (!SessionInfo.getInstance().isEnabled()) {
            Logger.verbose(strings[0], strings[32]);
        } else {
            controller.retryCount++;
            Logger.debug(strings[0], new StringBuilder(strings[33]).append(controller.retryCount).toString());
            Logger.warn(strings[0], strings[35]);
            // There are three outcomes. With a session id but not running, the heartbeat is
            // retried in 10 s. With running true and i() false, it is retried in 5 s. Otherwise
            // the connection is dropped and k() is called.
            if (isReconnecting()) {
                Logger.debug(strings[0], strings[31]);
                controller.handler.sendEmptyMessageDelayed(1005, 10000L);
            } else if (running && !controller.i()) {
                Logger.debug(strings[0], strings[34]);
                controller.handler.sendEmptyMessageDelayed(1005, 5000L);
            } else {
                if (controller.connection != null) {
                    controller.connection.disconnect();
                }
                controller.k();
            }
        }
    }

    static void onHeartbeatResponse(HeartbeatController controller, long sessionId) {
        Logger.debug(strings[0], new StringBuilder(strings[37]).append(sessionId).toString());
        // Responses for an older session id are ignored, so a late reply cannot cancel the current
        // deadline.
        if (sessionId != WorkTask.sequence.get()) {
            Logger.info(strings[0], strings[36]);
        } else {
            if (controller.handler.hasMessages(1022)) {
                controller.handler.removeMessages(1022);
            }
            controller.lastActiveTime = System.currentTimeMillis();
            controller.retryCount = 0;
            EventReporter.getInstance();
            EventReporter.report(controller.context, sessionId, 19);
        }
    }

    public static boolean isStarted() {
        return running;
    }

    public static long getSessionId() {
        return WorkTask.sequence.get();
    }

    private native boolean i();

    private static boolean isReconnecting() {
        // True while a session id is still set but running has been cleared by a disconnect, such
        // as sequence 42 with running false.
        return WorkTask.sequence.get() != 0 && !running;
    }

    public final native void a(int status);

    public final native void a(Service service);

    public final native void a(Context context);

    public final native void a(Bundle data);

    public final native void a(JResponse data, long sequence);

    private native void k();

    public final native void a(String action, Bundle data);

    public final native void a(String action, Bundle data, String packageName);

    public final native Handler b();

    public final native void b(int status);

    public final native void b(Bundle data);

    public final native void c();

    public final native void e();

    public final native void f();

    public final native void g();

}
