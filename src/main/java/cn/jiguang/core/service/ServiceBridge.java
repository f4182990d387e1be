/*
 * Singleton bridge between callers and the push service. It starts PushService with an action and
 * extras, and routes action names to NetworkManager, ActionDispatcher or Protocol. handleAction is
 * static and takes the bridge explicitly, and it first initializes NetworkManager with the
 * bridge's appContext, so appContext must be set before any action runs. LOCK and strings are set
 * by initStrings from the static block, which has to run before getInstance can synchronize on
 * LOCK.
 */
package cn.jiguang.core.service;

import a.does.not.Exists2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import cn.jiguang.core.JCoreManager;
import cn.jiguang.core.data.codec.impl.ByteCodec;
import cn.jiguang.core.network.ConnectionState;
import cn.jiguang.core.network.NetworkManager;
import cn.jiguang.log.JLogger;
import cn.jiguang.service.Protocol;
import cn.jpush.android.service.PushService;

import com.ali.fixHelper;

public final class ServiceBridge {
    private static Object LOCK;
    private boolean initialized;
    private Context appContext;

    private static ServiceBridge instance;
    private boolean running;
    private boolean started;

    /**
     * Creates the single instance on the first call while holding LOCK, so concurrent first calls
     * share one object.
     */
    public static ServiceBridge getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new ServiceBridge();
            }
        }

        return instance;
    }

    /**
     * Start state, service start and dispatch are implemented natively; the started flag is also
     * readable through hasStarted.
     */
    public final native boolean isStarted();

    private native void start(Context context);

    public final native void startAction(Context context, String action,
                                         Bundle extras);

    public final native void dispatch(Context context, String action,
                                      Bundle extras);

    // Runs the work for an action that was forwarded to the bridge
    static void handleAction(ServiceBridge bridge, String action, Bundle bundle) {
        JLogger.info(strings[1], strings[6] + action + strings[3] + bundle);
        NetworkManager.getInstance().init(bridge.appContext);
        // This action only reconnects, and only when no connection handle is held (handle value
        // 0).
        if (action.equals(strings[15])) {
            if (ConnectionState.handle.get() == 0L) {
                NetworkManager.getInstance().reconnect();
            }
        } else if (action.equals(strings[16])) {
            // With a handle of 0 this branch reconnects instead of sending. Otherwise the bundle's
            // bytes are decoded with ByteCodec mode 1 and sent on the current handle, along with
            // the int read under strings[14].
            if (ConnectionState.handle.get() == 0L) {
                NetworkManager.getInstance().reconnect();
            } else {
                byte[] data = ByteCodec.decode(bundle.getByteArray(strings[12]), 1);
                int sendParam = bundle.getInt(strings[14]);
                Protocol.SendData(ConnectionState.handle.get(), data, sendParam);
            }
        } else if (strings[18].equals(action)) {
            NetworkManager.getInstance().handleRequest(bundle);
        } else if (strings[13].equals(action)) {
            NetworkManager.getInstance().handleCommand(bundle);
        } else if (action.equals(strings[17])) {
            // Passes the target name, the current handle, the bundle and the NetworkManager
            // session to ActionDispatcher.
            String target = bundle.getString(strings[10]);
            ActionDispatcher.getInstance();
            ActionDispatcher.runAction(bridge.appContext, target, ConnectionState.handle.get(), bundle,
                    NetworkManager.getInstance().getSession());
        } else if (action.equals(strings[8])) {
            String target = bundle.getString(strings[10]);
            NetworkManager.getInstance().sendRequest(target, bundle, JCoreManager.appKey);
        } else if (action.equals(strings[7])) {
            String target = bundle.getString(strings[10]);
            NetworkManager manager = NetworkManager.getInstance();
            String appKey = JCoreManager.appKey;
            manager.sendMessage(target, bundle);
        } else if (action.equals(strings[11])) {
            byte[] data = bundle.getByteArray(strings[12]);
            int sendParam = bundle.getInt(strings[9]);
            String target = bundle.getString(strings[10]);
            NetworkManager.getInstance();
            NetworkManager.sendData(data, target, sendParam);
        } else {
            // Unrecognised actions are only logged as a warning and are not otherwise handled.
            JLogger.warn(strings[1], strings[19] + action);
        }
    }

    /**
     * Package-level accessor, so other classes can read the started flag of a given bridge.
     */
    static boolean hasStarted(ServiceBridge bridge) {
        return bridge.started;
    }

    /**
     * The bridge argument is not used; the call goes straight to startPushService.
     */
    static boolean requestPushService(ServiceBridge bridge, Context context, String action,
                                      Bundle extras) {
        return startPushService(context, action, extras);
    }

    /**
     * Returns true once startService has been called without throwing. A SecurityException and any
     * other Throwable are logged with different messages and both give false. Null extras leave
     * the intent without extras.
     */
    private static boolean startPushService(Context context, String action,
                                            Bundle extras) {
        boolean success = true;
        try {
            Intent intent = new Intent(context, PushService.class);
            intent.setAction(action);
            if (extras != null) {
                intent.putExtras(extras);
            }

            context.startService(intent);
        } catch (SecurityException e) {
            JLogger.error(strings[1], strings[21] + e.getMessage());
            success = false;
        } catch (Throwable e) {
            JLogger.error(strings[1], strings[22] + e.getMessage());
            success = false;
        }

        return success;
    }

    /**
     * Fills the 23-entry strings table and creates LOCK. Both must exist before getInstance or
     * handleAction can be used, so this runs in the static block.
     */
    static void initStrings() {
        String[] strs = new String[23];
        for (int index = 0; index < strs.length; index++) {
            String tmp = "";
            char[] trunk = tmp.toCharArray();
            int size = trunk.length;
            int offset = 0;
            // XOR each character with a key that repeats every five positions; the first character is always processed
            do {
                trunk[offset] = ((char) (trunk[offset] ^ (offset % 5 != 0
                        ? offset % 5 != 1 ? offset % 5 != 2 ? offset % 5 != 3
                        ? 54 : 115 : 53 : 30 : 124)));
                offset++;
            } while (offset < size);
            strs[index] = new String(trunk).intern();
        }
        strings = strs;
        LOCK = new Object();
    }

    static {
        fixHelper.fixfunc(new int[]{4972, 4973, 4974, 4975});
        initStrings();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    /**
     * Text constants for the log tag, action names, bundle keys and messages, filled by
     * initStrings.
     */
    private static String[] strings;

}
