/*
 * Chat screen that hosts an EaseChatFragment. onCreate copies the launch extras, adds the user's
 * own name and avatar URL as message attributes, and passes the bundle to IMdb to fill in the
 * peer's title. A new fragment then receives that bundle as its arguments. If the fragment already
 * exists, as after recreation, only the resend callback is attached again.
 */
package com.dalredex.xunding;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.db.IMdb;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseChatFragment;

public class EasemobActivity extends AppCompatActivity {
    // Binds the native method bodies at class load.
    static {
        fixHelper.fixfunc(new int[]{8784, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easemob);
        // A copy is made so the intent's own extras stay unchanged. With no extras, an empty
        // bundle is used.
        Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        // 自己的昵称、头像随每条消息发给对方，对方收到后存进 IMdb
        Bundle attributes = new Bundle();
        attributes.putString("name", SharePrefrenceUtil.getUserName());
        attributes.putString("headerUrl", SharePrefrenceUtil.getUserHead());
        args.putBundle(EaseConstant.EXTRA_MESSAGE_ATTRIBUTES, attributes);
        // 对方的昵称从本地缓存取
        IMdb.getInstance().beginTrans(new EasemobActivity$1(this, args));
        EaseChatFragment chatFragment = (EaseChatFragment) getSupportFragmentManager().findFragmentById(R.id.fl_easemob);
        if (chatFragment == null) {
            chatFragment = new EaseChatFragment();
            chatFragment.setArguments(args);
            chatFragment.setCallback(new EasemobActivity$2(this));
            getSupportFragmentManager().beginTransaction().add(R.id.fl_easemob, chatFragment).commit();
        } else {
            // The existing fragment keeps the arguments it was created with, so the args built
            // above are not applied to it. Only the callback is replaced, with one bound to this
            // activity.
            chatFragment.setCallback(new EasemobActivity$2(this));
        }
    }
}
