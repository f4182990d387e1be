/*
 * Team screen with four tabs: three level lists and a conversation list. onCreate adds all
 * fragments, the three level lists to fl_content through the platform FragmentManager and the
 * conversation list to fl_conversation through the support one. It then selects the first tab by
 * calling onClick. onClick recolours the tabs, shows at most one level list and swaps which
 * container is visible. onStart refreshes the member counts from preferences.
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
import com.dalredex.xunding.Fragment.OneFriendsFragment;
import com.dalredex.xunding.Fragment.ThreeFriendsFragment;
import com.dalredex.xunding.Fragment.TwoFriendsFragment;
import android.app.FragmentTransaction;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

public class XiajiActivity extends BaseActivity implements View.OnClickListener{
    /**
     * huihua is assigned the same TextView as tv_browes in onCreate, not a separate view.
     */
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
        fixHelper.fixfunc(new int[]{22966, 22967, 22968});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Single handler for the back row and the four tab rows; onCreate also calls it directly with
     * rl_follow.
     */
    @Override
    public void onClick(View view) {
        // The back row shares this listener and returns early, so the tab logic below never runs
        // for it.
        if (view.getId() == R.id.ll_base_back) {
            finish();
            return;
        }
        //选中的一栏标红，显示它的列表
        TextView[] tabs = {tv_follow, tv_vote, tv_share, tv_browes};
        ImageView[] icons = {iv_follow, iv_vote, iv_share, iv_browes};
        // The three arrays are parallel: ids[i] is the row whose label and icon sit at tabs[i] and
        // icons[i].
        int[] ids = {R.id.rl_follow, R.id.rl_vote, R.id.rl_share, R.id.rl_browse};
        for (int i = 0; i < ids.length; i++) {
            boolean on = ids[i] == view.getId();
            // The selected tab uses colorPrimary and the rest a fixed grey; tapping rl_share, for
            // example, makes i = 2 the only one switched on.
            tabs[i].setTextColor(on ? getResources().getColor(R.color.colorPrimary) : 0xFF666666);
            icons[i].setSelected(on);
        }
        // All three level lists are hidden first and at most one is shown again, so they never
        // overlap. For rl_browse none is shown.
        FragmentTransaction ft = getFragmentManager().beginTransaction().hide(oneFriendsFragment).hide(twoFriendsFragment).hide(threeFriendsFragment);
        switch (view.getId()) {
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
        // The two containers are toggled as a pair: the browse tab shows only the conversation
        // list, and every other tab shows only the level lists.
        findViewById(R.id.fl_content).setVisibility(view.getId() == R.id.rl_browse ? View.GONE : View.VISIBLE);
        findViewById(R.id.fl_conversation).setVisibility(view.getId() == R.id.rl_browse ? View.VISIBLE : View.GONE);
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
        huihua = tv_browes;
        tvLeftNum = (TextView) findViewById(R.id.tv_left_num);
        tvRightNum = (TextView) findViewById(R.id.tv_right_num);
        title.setText("我的团队");
        back.setOnClickListener(this);
        rl_follow.setOnClickListener(this);
        rl_vote.setOnClickListener(this);
        rl_share.setOnClickListener(this);
        rl_browse.setOnClickListener(this);
        //一、二、三级在 fl_content，会话在 fl_conversation
        oneFriendsFragment = new OneFriendsFragment();
        twoFriendsFragment = new TwoFriendsFragment();
        threeFriendsFragment = new ThreeFriendsFragment();
        conversationListFragment = new EaseConversationListFragment();
        // Lists two and three start hidden. Each manager only handles its own container, and
        // switching between them is done by the visibility toggle in onClick.
        getFragmentManager().beginTransaction().add(R.id.fl_content, oneFriendsFragment).add(R.id.fl_content, twoFriendsFragment)
                .add(R.id.fl_content, threeFriendsFragment).hide(twoFriendsFragment).hide(threeFriendsFragment).commit();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_conversation, conversationListFragment).commit();
        // Must run after all fragment fields are assigned, because onClick hides and shows them.
        // It sets the first tab as the starting selection.
        onClick(rl_follow);
    }

    @Override
    public void onStart() {
        super.onStart();
        //一、二级人数（列表加载后存下）
        tvLeftNum.setText("一级会员：" + SharePrefrenceUtil.getUserOneNum());
        tvRightNum.setText("二级会员：" + SharePrefrenceUtil.getUserTwoNum());
    }
}
