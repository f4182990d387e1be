// Stand-in for EaseUI's conversation list view (the hyphenate chat UI kit, not served): one row per
// conversation, newest first, with the other side's name (from EaseUI's profile provider, else the
// chat id), the last message and the unread count.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * init copies the conversations and sorts them newest first by last message time, with an empty
 * conversation counted as 0 so it goes last. Each row is built anew and shows the name, an unread
 * count in parentheses when above zero, and the last text message. refresh() redraws without
 * sorting again.
 */
public class EaseConversationList extends ListView {

    private final List<EMConversation> conversations = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(24, 16, 24, 16);
            EMConversation conversation = getItem(position);
            TextView name = new TextView(getContext());
            EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
            EaseUser user = provider == null ? null : provider.getUser(conversation.conversationId());
            int unread = conversation.getUnreadMsgCount();
            name.setText((user == null ? conversation.conversationId() : user.getNick())
                    + (unread > 0 ? " (" + unread + ")" : ""));
            name.setTextSize(16);
            TextView last = new TextView(getContext());
            EMMessage message = conversation.getLastMessage();
            if (message != null && message.getBody() instanceof EMTextMessageBody) {
                last.setText(((EMTextMessageBody) message.getBody()).getMessage());
            }
            row.addView(name);
            row.addView(last);
            return row;
        }
    };

    public EaseConversationList(Context context) {
        this(context, null);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }

    public void init(List<EMConversation> list) {
        conversations.clear();
        conversations.addAll(list);
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                return Long.compare(time(b), time(a));
            }
        });
        adapter.notifyDataSetChanged();
    }

    public EMConversation getItem(int position) {
        return conversations.get(position);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    private static long time(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        return last == null ? 0 : last.getMsgTime();
    }
}
