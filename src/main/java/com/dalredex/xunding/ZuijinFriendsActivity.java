/*
 * Recent-chats screen that hosts an EaseConversationListFragment in the fl_zuijin_friends
 * container. It reuses the fragment if one is already attached, otherwise adds a new one. It then
 * sets ZuijinFriendsActivity$1 as the item-click listener so a tap opens that chat.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ali.fixHelper;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.widget.EaseConversationList;

public class ZuijinFriendsActivity extends AppCompatActivity {
    private Activity context;
    private EaseConversationList conversationListView;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{16374, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zuijin_friends);
        context = this;
        EaseConversationListFragment conversationListFragment = (EaseConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_zuijin_friends);
        // After the activity is recreated the fragment manager has already restored the fragment,
        // so a second copy is added only when none is found.
        if (conversationListFragment == null) {
            conversationListFragment = new EaseConversationListFragment();
            // commit is asynchronous, but the fragment object exists already, so the listener can
            // be set on it right away.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_zuijin_friends, conversationListFragment).commit();
        }
        // The listener is set on every onCreate because it is not carried over when the fragment
        // is restored.
        conversationListFragment.setConversationListItemClickListener(new ZuijinFriendsActivity$1(this));
    }
}
