// Stand-in for the hyphenate chat SDK's chat manager: sends through the in-process service (the message
// lands in both sides' conversations and goes to the message listeners of each device signed in as the
// receiver), and lists the signed-in account's conversations. MyApplication adds itself as a listener.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    final EMClient client;
    final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** Fails (status FAIL, callback told USER_NOT_LOGIN) while this device is signed out. */
    public void sendMessage(final EMMessage message) {
        String me = client.currentUser;
        if (me == null) {
            message.status = EMMessage.Status.FAIL;
            if (message.callback != null) {
                message.callback.onError(EMError.USER_NOT_LOGIN, "not logged in");
            }
            return;
        }
        message.from = me;
        message.msgTime = System.currentTimeMillis();
        message.status = EMMessage.Status.SUCCESS;
        EMClient.conversationOf(me, message.to).add(message, false);
        if (!me.equals(message.to)) {
            EMClient.conversationOf(message.to, me).add(message, true);
        }
        // The callback runs on the sender's thread before sendMessage returns in this stub;
        // hyphenate reports later, from its own thread.
        if (message.callback != null) {
            message.callback.onSuccess();
        }
        for (final EMClient device : EMClient.devices) {
            if (message.to.equals(device.currentUser)) {
                EMClient.post(new Runnable() {
                    @Override
                    public void run() {
                        for (EMMessageListener l : device.chatManager().messageListeners) {
                            l.onMessageReceived(Collections.singletonList(message));
                        }
                    }
                });
            }
        }
    }

    /** The signed-in account's conversation with username, or null if there is none. */
    public EMConversation getConversation(String username) {
        String me = client.currentUser;
        Map<String, EMConversation> all = me == null ? null : EMClient.conversations.get(me);
        return all == null ? null : all.get(username);
    }

    public Map<String, EMConversation> getAllConversations() {
        String me = client.currentUser;
        Map<String, EMConversation> all = me == null ? null : EMClient.conversations.get(me);
        return all == null ? new HashMap<String, EMConversation>() : new HashMap<>(all);
    }
}
