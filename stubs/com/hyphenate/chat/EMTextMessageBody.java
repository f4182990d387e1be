// Stand-in for the hyphenate chat SDK's text body: MyApplication reads the text from its toString(),
// which reads txt:"<text>".
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {

    final String text;

    EMTextMessageBody(String text) {
        this.text = text == null ? "" : text;
    }

    @Override
    public String toString() {
        return "txt:\"" + text + "\"";
    }
}
