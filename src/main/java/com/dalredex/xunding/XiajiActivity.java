package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.dalredex.xunding.Fragment.OneFriendsFragment;
import com.dalredex.xunding.Fragment.ThreeFriendsFragment;
import com.dalredex.xunding.Fragment.TwoFriendsFragment;

/**
 * Screen that holds a conversation list and three friend-list fragments behind tab rows. The
 * fields hold the tab views and fragment instances.
 */
public class XiajiActivity extends BaseActivity implements View.OnClickListener{
    private TextView huihua,tvLeftNum,tvRightNum;
    private EaseConversationListFragment conversationListFragment;
    private TwoFriendsFragment twoFriendsFragment;
    private OneFriendsFragment oneFriendsFragment;
    private ThreeFriendsFragment threeFriendsFragment;
    private LinearLayout back;
    private RelativeLayout rl_follow,rl_vote,rl_share,rl_browse;
    private ImageView iv_follow,iv_vote,iv_share,iv_browes;
    private TextView tv_follow,tv_vote,tv_share,tv_browes;
    private TextView title;
    private Activity context;
    private View view;

    static {
        // Binds onClick, onCreate and onStart when the class loads, before the framework calls any
        // of them.
        fixHelper.fixfunc(new int[]{22966, 22967, 22968});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Handles tab and back clicks.
     */
    @Override
    public native void onClick(View view);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Public here although Activity declares onStart as protected.
     */
    @Override
    public native void onStart();
}
