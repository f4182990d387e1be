// Stand-in for the hyphenate chat SDK's conversation: one account's messages with one other account,
// kept by the in-process chat service, with the count of received messages not yet read.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMConversation {

    final String id;
    final List<EMMessage> messages = new CopyOnWriteArrayList<>();
    volatile int unread;

    EMConversation(String id) {
        this.id = id;
    }

    synchronized void add(EMMessage message, boolean incoming) {
        messages.add(message);
        if (incoming) {
            unread++;
        }
    }

    public String conversationId() {
        return id;
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public int getUnreadMsgCount() {
        return unread;
    }

    public void markAllMessagesAsRead() {
        unread = 0;
    }
}
