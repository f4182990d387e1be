// Stand-in for the hyphenate chat SDK's message: made to send with createTxtSendMessage, given string
// attributes (the sender's name and headerUrl, which MyApplication reads on the receiving side), sent
// through EMChatManager; the service stamps the sender, the time and the status.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    String from;
    final String to;
    final Type type;
    final EMMessageBody body;
    final Map<String, Object> attributes = new HashMap<>();
    long msgTime = System.currentTimeMillis();
    volatile Status status = Status.CREATE;
    EMCallBack callback;

    EMMessage(String from, String to, EMMessageBody body) {
        this.from = from;
        this.to = to;
        this.body = body;
        this.type = Type.TXT;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), username, new EMTextMessageBody(content));
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    /** The attribute under this name if it is a string, otherwise the given default. */
    public String getStringAttribute(String name, String defaultValue) {
        Object value = attributes.get(name);
        return value instanceof String ? (String) value : defaultValue;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Type getType() {
        return type;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Status status() {
        return status;
    }
}
