// Stand-in for EaseUI's conversation list screen (the hyphenate chat UI kit, not served): shows the
// signed-in account's conversations in an EaseConversationList, refreshed when shown and when a
// message arrives, and tells the host which one was tapped. While this device is not signed in to the
// chat service a row above the list says so; tapping it tells the host (ICallback.onResend).
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.EMConnectionListener;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an error row above an EaseConversationList. refresh() reloads every conversation of the
 * signed-in account and shows the error row only while isLoggedInBefore() is false. Listeners are
 * attached in onResume and removed in onPause, and connection changes post a refresh to the view's
 * thread. Tapping the error row calls ICallback.onResend, and tapping a list row passes that
 * conversation to the item click listener.
 */
public class EaseConversationListFragment extends Fragment {

    protected EaseConversationList conversationListView;
    public TextView errorItem;
    private EaseConversationListItemClickListener listItemClickListener;
    private ICallback callback;

    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            errorItem.post(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }

        @Override
        public void onDisconnected(int error) {
            errorItem.post(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    };

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            refresh();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageReadAckReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDeliveryAckReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        errorItem = new TextView(getContext());
        errorItem.setText("连接不到聊天服务器，点击重新连接");
        errorItem.setPadding(24, 24, 24, 24);
        errorItem.setVisibility(View.GONE);
        errorItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onResend();
                }
            }
        });
        conversationListView = new EaseConversationList(getContext());
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listItemClickListener != null) {
                    listItemClickListener.onListItemClicked(conversationListView.getItem(position));
                }
            }
        });
        root.addView(errorItem);
        root.addView(conversationListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        EMClient.getInstance().addConnectionListener(connectionListener);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }

    public void refresh() {
        if (conversationListView != null) {
            conversationListView.init(new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values()));
            errorItem.setVisibility(EMClient.getInstance().isLoggedInBefore() ? View.GONE : View.VISIBLE);
        }
    }

    public EaseConversationList getConversationList() {
        return conversationListView;
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        listItemClickListener = listener;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(com.hyphenate.chat.EMConversation conversation);
    }

    /** The host is told when the list waits for the device to sign in again. */
    public interface ICallback {
        void onResend();
    }
}
