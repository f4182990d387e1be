// Stand-in for the hyphenate chat SDK's text body: MyApplication reads the text from its toString(),
// which reads txt:"<text>"; getMessage() gives the text itself.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {

    final String text;

    public EMTextMessageBody(String text) {
        this.text = text == null ? "" : text;
    }

    public String getMessage() {
        return text;
    }

    @Override
    public String toString() {
        return "txt:\"" + text + "\"";
    }
}
