// Stand-in for the hyphenate chat SDK's message: MyApplication reads the sender, the body and the
// string attributes the sender attached (name, headerUrl).
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

    final String from;
    final String to;
    final EMMessageBody body;
    final Map<String, Object> attributes = new HashMap<>();

    EMMessage(String from, String to, EMMessageBody body) {
        this.from = from;
        this.to = to;
        this.body = body;
    }

    /** The attribute under this name if it is a string, otherwise the given default. */
    public String getStringAttribute(String name, String defaultValue) {
        Object value = attributes.get(name);
        return value instanceof String ? (String) value : defaultValue;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }
}
