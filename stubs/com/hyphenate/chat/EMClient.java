// Stand-in for the hyphenate chat SDK's client (sign-in and messaging service; its native part can't
// load here): an in-process service. The static part plays the chat server (accounts, each account's
// conversations, the devices signed in); each EMClient is one device. getInstance() is the app's own
// device; a second one (new EMClient()) is the other side of a chat. MyApplication initialises it, sets
// debug mode, adds a connection listener and reaches the chat manager to add its message listener.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    // 聊天服务端：账号和密码、每个账号的会话（按对方的账号）、在线的设备
    static final Map<String, String> accounts = new ConcurrentHashMap<>();
    static final Map<String, Map<String, EMConversation>> conversations = new ConcurrentHashMap<>();
    static final List<EMClient> devices = new CopyOnWriteArrayList<>();

    private static final EMClient INSTANCE = new EMClient();

    final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    Context appContext;
    EMOptions options;
    boolean debugMode;
    volatile String currentUser;

    /** A device of the chat service; getInstance() is the app's own. */
    public EMClient() {
        devices.add(this);
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** A new start of the app: no listeners yet, and signed out until it signs in. */
    public synchronized void init(Context context, EMOptions emOptions) {
        appContext = context == null ? null : context.getApplicationContext();
        options = emOptions == null ? new EMOptions() : emOptions;
        connectionListeners.clear();
        chatManager.messageListeners.clear();
        currentUser = null;
    }

    public void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /** Registers an account with the chat server. */
    public void createAccount(String username, String password) throws HyphenateException {
        if (accounts.putIfAbsent(username, password) != null) {
            throw new HyphenateException(EMError.USER_ALREADY_EXIST, "user already exist");
        }
    }

    /** Signs in; the answer comes on the main looper. Another device on the same account is put off. */
    public void login(final String username, final String password, final EMCallBack callback) {
        // Answers on the main looper in this stub; the hyphenate SDK calls back on its own worker
        // thread.
        post(new Runnable() {
            @Override
            public void run() {
                String known = accounts.get(username == null ? "" : username);
                if (known == null) {
                    callback.onError(EMError.USER_NOT_FOUND, "user not found");
                    return;
                }
                if (!known.equals(password)) {
                    callback.onError(EMError.USER_AUTHENTICATION_FAILED, "invalid password");
                    return;
                }
                for (EMClient device : devices) {
                    if (device != EMClient.this && username.equals(device.currentUser)) {
                        device.currentUser = null;
                        for (EMConnectionListener l : device.connectionListeners) {
                            l.onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
                        }
                    }
                }
                currentUser = username;
                for (EMConnectionListener l : connectionListeners) {
                    l.onConnected();
                }
                callback.onSuccess();
            }
        });
    }

    /**
     * unbindToken is ignored in this stub; hyphenate unbinds the device's push token when it is
     * true.
     */
    public void logout(boolean unbindToken, final EMCallBack callback) {
        currentUser = null;
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /**
     * Only true after a login in this process in this stub, as init clears currentUser; hyphenate
     * remembers a sign-in across restarts.
     */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** The server's copy of owner's conversation with peer, made on first use. */
    static EMConversation conversationOf(String owner, String peer) {
        Map<String, EMConversation> all = conversations.get(owner);
        if (all == null) {
            conversations.putIfAbsent(owner, new ConcurrentHashMap<String, EMConversation>());
            all = conversations.get(owner);
        }
        EMConversation conversation = all.get(peer);
        if (conversation == null) {
            all.putIfAbsent(peer, new EMConversation(peer));
            conversation = all.get(peer);
        }
        return conversation;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
