// Stand-in for EaseUI's one-to-one chat screen (the hyphenate chat UI kit, not served): opened with the
// other side's chat id (EaseConstant.EXTRA_USER_ID), it shows the title, the conversation's messages
// (newly arrived ones too, marking them read), and an input that sends text messages carrying the
// attributes in EXTRA_MESSAGE_ATTRIBUTES. A message that can't go because this device is signed out
// shows a resend button: tapping it tells the host (ICallback.onResend), and the message goes once the
// device is connected again.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the chat screen in code: a title, the message list, and an input with resend and send
 * buttons. Each message to send joins the unsent queue, and resend() sends the queue in order. It
 * stops at the first message that sendMessage marks FAIL, which happens while signed out, so later
 * messages wait behind it. The queue is retried when the connection listener hears onConnected, or
 * when resend is tapped while signed in; otherwise the host's ICallback.onResend is called.
 * Listeners are attached only between onResume and onPause.
 */
public class EaseChatFragment extends Fragment {

    public TextView titleView;
    public ListView messageList;
    public EditText inputText;
    public Button sendButton;
    public Button resendButton;

    protected String toChatUsername;
    private ICallback callback;
    private ArrayAdapter<EMMessage> adapter;
    private final List<EMMessage> unsent = new ArrayList<>();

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

    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            messageList.post(new Runnable() {
                @Override
                public void run() {
                    resend();
                }
            });
        }

        @Override
        public void onDisconnected(int error) {
        }
    };

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        toChatUsername = args.getString(EaseConstant.EXTRA_USER_ID);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(getContext());
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        titleView.setPadding(0, 24, 0, 24);
        String title = args.getString(EaseConstant.EXTRA_TITLE);
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        EaseUser user = provider == null ? null : provider.getUser(toChatUsername);
        titleView.setText(!TextUtils.isEmpty(title) ? title : user != null ? user.getNick() : toChatUsername);
        messageList = new ListView(getContext());
        // 自己发的靠右，对方发的靠左
        adapter = new ArrayAdapter<EMMessage>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<EMMessage>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                EMMessage message = getItem(position);
                row.setText(((EMTextMessageBody) message.getBody()).getMessage());
                row.setGravity(toChatUsername.equals(message.getFrom()) ? Gravity.CENTER_VERTICAL | Gravity.START : Gravity.CENTER_VERTICAL | Gravity.END);
                return row;
            }
        };
        messageList.setAdapter(adapter);
        inputText = new EditText(getContext());
        sendButton = new Button(getContext());
        sendButton.setText("发送");
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputText.getText().toString();
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                sendTextMessage(text);
                inputText.setText("");
            }
        });
        resendButton = new Button(getContext());
        resendButton.setText("重发");
        resendButton.setVisibility(View.GONE);
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EMClient.getInstance().isLoggedInBefore()) {
                    resend();
                } else if (callback != null) {
                    callback.onResend();
                }
            }
        });
        LinearLayout inputBar = new LinearLayout(getContext());
        inputBar.addView(inputText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(resendButton);
        inputBar.addView(sendButton);
        root.addView(titleView);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(inputBar);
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

    protected void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        Bundle attributes = getArguments() == null ? null : getArguments().getBundle(EaseConstant.EXTRA_MESSAGE_ATTRIBUTES);
        if (attributes != null) {
            for (String key : attributes.keySet()) {
                message.setAttribute(key, attributes.getString(key));
            }
        }
        unsent.add(message);
        resend();
    }

    private void resend() {
        while (!unsent.isEmpty()) {
            EMClient.getInstance().chatManager().sendMessage(unsent.get(0));
            // Leaving the failed message at the head keeps the send order. Each refresh shows the
            // unsent messages after the conversation's messages.
            if (unsent.get(0).status() == EMMessage.Status.FAIL) {
                break;
            }
            unsent.remove(0);
        }
        resendButton.setVisibility(unsent.isEmpty() ? View.GONE : View.VISIBLE);
        refresh();
    }

    private void refresh() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        adapter.clear();
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            adapter.addAll(conversation.getAllMessages());
        }
        adapter.addAll(unsent);
    }

    /** The host is told when a message waits for the device to sign in again. */
    public interface ICallback {
        void onResend();
    }
}
