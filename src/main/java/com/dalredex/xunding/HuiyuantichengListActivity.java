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
import com.dalredex.xunding.Fragment.OneFriendsTichengFragment;
import com.dalredex.xunding.Fragment.ThreeFriendsTichengFragment;
import com.dalredex.xunding.Fragment.TwoFriendsTichengFragment;

/**
 * Screen with four tabs (browse, vote, follow, share), three level fragments and a conversation
 * list fragment.
 */
public class HuiyuantichengListActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout back;
    private TextView title;
    private TextView huihua;
    private View view;

    private OneFriendsTichengFragment oneFriendsFragment;
    private TwoFriendsTichengFragment twoFriendsFragment;
    private ThreeFriendsTichengFragment threeFriendsFragment;
    private Activity context;

    private RelativeLayout rl_browse;
    private RelativeLayout rl_vote;
    private RelativeLayout rl_follow;
    private RelativeLayout rl_share;
    /**
     * The browse tab fields are spelled iv_browes and tv_browes, unlike rl_browse. Search for both
     * spellings when renaming.
     */
    private ImageView iv_browes;
    private ImageView iv_vote;
    private ImageView iv_follow;
    private ImageView iv_share;
    private TextView tv_browes;
    private TextView tv_vote;
    private TextView tv_follow;
    private TextView tv_share;

    private EaseConversationListFragment conversationListFragment;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{26989, 26990, 26991});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onClick(View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Overrides onStart, so the body runs each time the screen becomes visible again, not just
     * once at creation.
     */
    @Override
    public native void onStart();
}
