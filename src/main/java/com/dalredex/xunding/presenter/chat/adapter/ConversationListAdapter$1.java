/*
 * Click handler for one conversation row. It keeps the adapter and that row's bean, and on click
 * starts EasemobActivity with the bean's fromID, the conversation id, as the chat partner. The
 * adapter's context is reached through the adapter's two static accessors.
 */
package com.dalredex.xunding.presenter.chat.adapter;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.EasemobActivity;
import com.hyphenate.easeui.EaseConstant;
import com.dalredex.xunding.presenter.chat.bean.ConversationListBean;

class ConversationListAdapter$1 implements View.OnClickListener {
    final ConversationListAdapter this$0;

    final ConversationListBean val$conversationListBean;

    static {
        fixHelper.fixfunc(new int[]{16924, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConversationListAdapter$1(ConversationListAdapter conversationListAdapter, ConversationListBean conversationListBean) {
        this$0 = conversationListAdapter;
        val$conversationListBean = conversationListBean;
    }

    /**
     * Both accessors return the same adapter context, so the Intent and startActivity use one
     * Context.
     */
    @Override public void onClick(View view) {
        // 打开与这一行的对方的会话
        Intent intent = new Intent(ConversationListAdapter.access$000(this$0), EasemobActivity.class);
        intent.putExtra(EaseConstant.EXTRA_USER_ID, val$conversationListBean.getFromID());
        ConversationListAdapter.access$100(this$0).startActivity(intent);
    }
}
