/*
 * Carries one conversation row. On top of Message's content and sender and receiver ids, it adds
 * an avatar URL, a display name, the last message time in epoch milliseconds and an unread count.
 * The constructor sets them all once, and only getters read them.
 */
package com.dalredex.xunding.presenter.chat.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ConversationListBean extends Message {
    String head;
    String name;
    long time;
    int unReadCount;

    static {
        fixHelper.fixfunc(new int[]{22947, 22948, 22949, 22950});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ConversationListBean(String head, String name, long time, String content, String fromID, String toID, int unreadMsgCount) {
        super(content, fromID, toID);
        this.head = head;
        this.name = name;
        this.time = time;
        this.unReadCount = unreadMsgCount;
    }

    public String getHead() {
        return head;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }
}
