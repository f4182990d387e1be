// Stand-in for the hyphenate chat SDK's client (sign-in and messaging service; its native part can't
// load here): an in-process service, one per app. MyApplication initialises it, sets debug mode, adds a
// connection listener and reaches the chat manager to add its message listener.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    Context appContext;
    EMOptions options;
    boolean debugMode;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, EMOptions emOptions) {
        appContext = context == null ? null : context.getApplicationContext();
        options = emOptions == null ? new EMOptions() : emOptions;
    }

    public void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /** Signs out of the in-process chat service; the callback hears the result on a worker thread. */
    public void logout(final boolean unbindToken, final EMCallBack callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }).start();
    }
}
