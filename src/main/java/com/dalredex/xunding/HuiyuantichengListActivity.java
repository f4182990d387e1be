/*
 * Shows the member-commission screen, with four tabs: three tiers of commission lists and a
 * conversation list. onCreate binds the views, creates all four fragments and adds them to two
 * containers: the three tier fragments go into fl_content, and the conversation fragment goes into
 * fl_conversation. onClick is the single handler for every tab and for back. It colours the
 * selected tab and hides all three tier fragments before showing the chosen one. It then toggles
 * which of the two containers is visible. onCreate ends by selecting the first tier, so the screen
 * opens on that list.
 */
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
import android.app.FragmentTransaction;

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
    private ImageView iv_browes;
    private ImageView iv_vote;
    private ImageView iv_follow;
    private ImageView iv_share;
    private TextView tv_browes;
    private TextView tv_vote;
    private TextView tv_follow;
    private TextView tv_share;

    /**
     * This fragment stays in fl_conversation and is never hidden by a transaction; its tab shows
     * it by hiding fl_content and showing fl_conversation.
     */
    private EaseConversationListFragment conversationListFragment;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{26989, 26990, 26991});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onClick(View v) {
        // The back bar shares this listener, so it is checked first and returns before any tab
        // state changes.
        if (v.getId() == R.id.ll_base_back) {
            finish();
            return;
        }
        //选中的一栏标红，显示它的列表
        TextView[] tabs = {tv_follow, tv_vote, tv_share, tv_browes};
        ImageView[] icons = {iv_follow, iv_vote, iv_share, iv_browes};
        // These three arrays are parallel: index i pairs a tab's text, icon and layout id, and
        // index 3 is the conversation tab.
        int[] ids = {R.id.rl_follow, R.id.rl_vote, R.id.rl_share, R.id.rl_browse};
        for (int i = 0; i < ids.length; i++) {
            boolean on = ids[i] == v.getId();
            // The selected tab uses colorPrimary and every other tab uses the opaque grey ARGB
            // value 0xFF666666; icon selection follows the same flag.
            tabs[i].setTextColor(on ? getResources().getColor(R.color.colorPrimary) : 0xFF666666);
            icons[i].setSelected(on);
        }
        // All three tier fragments are hidden first, so that after the switch at most one of them
        // is shown.
        FragmentTransaction ft = getFragmentManager().beginTransaction().hide(oneFriendsFragment).hide(twoFriendsFragment).hide(threeFriendsFragment);
        // A click on rl_browse matches no case, so the transaction only hides the tier fragments
        // and the conversation container is shown below.
        switch (v.getId()) {
            case R.id.rl_follow:
                ft.show(oneFriendsFragment);
                break;
            case R.id.rl_vote:
                ft.show(twoFriendsFragment);
                break;
            case R.id.rl_share:
                ft.show(threeFriendsFragment);
                break;
        }
        ft.commit();
        // These two containers are always set opposite to each other: for example, rl_browse makes
        // fl_content GONE and fl_conversation VISIBLE, and any tier tab does the reverse.
        findViewById(R.id.fl_content).setVisibility(v.getId() == R.id.rl_browse ? View.GONE : View.VISIBLE);
        findViewById(R.id.fl_conversation).setVisibility(v.getId() == R.id.rl_browse ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaji);
        context = this;
        back = (LinearLayout) findViewById(R.id.ll_base_back);
        title = (TextView) findViewById(R.id.tv_base_title);
        rl_follow = (RelativeLayout) findViewById(R.id.rl_follow);
        rl_vote = (RelativeLayout) findViewById(R.id.rl_vote);
        rl_share = (RelativeLayout) findViewById(R.id.rl_share);
        rl_browse = (RelativeLayout) findViewById(R.id.rl_browse);
        iv_follow = (ImageView) findViewById(R.id.iv_follow);
        iv_vote = (ImageView) findViewById(R.id.iv_vote);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        iv_browes = (ImageView) findViewById(R.id.iv_browes);
        tv_follow = (TextView) findViewById(R.id.tv_follow);
        tv_vote = (TextView) findViewById(R.id.tv_vote);
        tv_share = (TextView) findViewById(R.id.tv_share);
        tv_browes = (TextView) findViewById(R.id.tv_browes);
        // huihua refers to the same view as tv_browes, not to a separate one.
        huihua = tv_browes;
        title.setText("会员提成");
        back.setOnClickListener(this);
        rl_follow.setOnClickListener(this);
        rl_vote.setOnClickListener(this);
        rl_share.setOnClickListener(this);
        rl_browse.setOnClickListener(this);
        //一、二、三级在 fl_content，会话在 fl_conversation
        oneFriendsFragment = new OneFriendsTichengFragment();
        twoFriendsFragment = new TwoFriendsTichengFragment();
        threeFriendsFragment = new ThreeFriendsTichengFragment();
        conversationListFragment = new EaseConversationListFragment();
        // All three tier fragments are added in one transaction, with the second and third hidden,
        // so that onClick only needs to hide and show them and never adds or removes them.
        getFragmentManager().beginTransaction().add(R.id.fl_content, oneFriendsFragment).add(R.id.fl_content, twoFriendsFragment)
                .add(R.id.fl_content, threeFriendsFragment).hide(twoFriendsFragment).hide(threeFriendsFragment).commit();
        // The conversation fragment is added through getSupportFragmentManager, a different
        // manager from the one that handles the three tier fragments.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_conversation, conversationListFragment).commit();
        // This must come after the views and fragments are set, because onClick reads the tab
        // arrays and hides the three fragments.
        onClick(rl_follow);
    }

    @Override
    public void onStart() {
        // Adds nothing beyond the superclass behaviour.
        super.onStart();
    }
}
