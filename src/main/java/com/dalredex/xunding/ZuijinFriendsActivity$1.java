/*
 * Opens a chat screen when a recent conversation is tapped. It starts EasemobActivity with the
 * conversation id passed as the EaseUI user id extra.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseConversationListFragment;

class ZuijinFriendsActivity$1 implements EaseConversationListFragment.EaseConversationListItemClickListener {
    final ZuijinFriendsActivity outer;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{15802, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZuijinFriendsActivity$1(ZuijinFriendsActivity outer) {
        this.outer = outer;
    }

    public void onListItemClicked(EMConversation conversation) {
        Intent intent = new Intent(outer, EasemobActivity.class);
        // The conversation id is used as the chat partner's user id.
        intent.putExtra(EaseConstant.EXTRA_USER_ID, conversation.conversationId());
        outer.startActivity(intent);
    }
}
