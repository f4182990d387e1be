/*
 * Row-click listener for the conversation list. It opens EasemobActivity for the tapped
 * conversation, passing the conversation id under EaseConstant.EXTRA_USER_ID.
 */
package com.dalredex.xunding.presenter.main.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;

class Third2Fragment$4 implements EaseConversationListFragment.EaseConversationListItemClickListener {
    final Third2Fragment this$0;

    static {
        fixHelper.fixfunc(new int[]{22969, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Third2Fragment$4(Third2Fragment this$0) {

        this.this$0 = this$0;
    }

    @Override
    public void onListItemClicked(EMConversation conversation) {
        // 打开与对方的会话
        android.content.Intent intent = new android.content.Intent(Third2Fragment.access$000(this$0), com.dalredex.xunding.EasemobActivity.class);
        // The conversation id is sent as the user id extra, so the chat screen is keyed by the
        // same id the list row holds.
        intent.putExtra(com.hyphenate.easeui.EaseConstant.EXTRA_USER_ID, conversation.conversationId());
        // Started from the stored activity, which onViewCreated set, not from the fragment.
        Third2Fragment.access$000(this$0).startActivity(intent);
    }

}
