/*
 * Holds a message's text and its sender and receiver ids. The three-argument constructor sets them
 * and only getters read them; the no-argument constructor leaves all three null.
 */
package com.dalredex.xunding.presenter.chat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class Message {
    String content;
    String fromID;
    String toID;

    static {
        fixHelper.fixfunc(new int[]{31850, 31851, 31852});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public Message() {}

    public Message(String content, String fromID, String toID) {
        this.content = content;
        this.fromID = fromID;
        this.toID = toID;
    }

    public String getToID() {
        return toID;
    }

    public String getFromID() {
        return fromID;
    }

    public String getContent() {
        return content;
    }
}
