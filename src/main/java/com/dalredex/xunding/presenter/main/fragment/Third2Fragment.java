/*
 * Message tab fragment: it hides the back bar, sets the title and embeds an
 * EaseConversationListFragment in the fl_conversation container. initListener then wires a team
 * button, a system-message link, resend and row-click callbacks on the embedded list, and an
 * app-wide user-profile provider. That provider resolves chat users through getUserInfo, which
 * reads nick and avatar from the local IMdb cache inside a transaction. The nested listener
 * classes reach the host activity through access$000, so onViewCreated must run before any of them
 * fire, since it sets context and creates the list fragment.
 */
package com.dalredex.xunding.presenter.main.fragment;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import com.dalredex.xunding.R;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.joooonho.SelectableRoundedImageView;
import com.dalredex.xunding.presenter.base.BaseFragment;

/**
 * The suppression covers the constructor that takes an ImageView; when the system recreates the
 * fragment it uses the no-argument constructor, which leaves iv null.
 */
@SuppressLint("ValidFragment")
public class Third2Fragment extends BaseFragment {
    private View view;
    /**
     * Host activity captured in onViewCreated; every nested listener reads it through access$000.
     */
    private FragmentActivity context;
    private LinearLayout back;
    private TextView title, huihua;
    private LinearLayout tuandui;
    private ImageView iv;
    private SelectableRoundedImageView image;
    /**
     * Created in onViewCreated and used in initListener, so initListener must run after the view
     * is created.
     */
    private EaseConversationListFragment conversationListFragment;
    int status = 0;

    static {
        fixHelper.fixfunc(new int[]{24290, 24291, 24292, 24293, 24294, 24295, 24296, 24297, 24298});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor that lets the separate listener classes read the private context field.
     */
    static FragmentActivity access$000(Third2Fragment x0) {
        return x0.context;
    }

    public Third2Fragment() {

    }

    /**
     * Keeps the ImageView in iv; the no-argument path never sets it.
     */
    public Third2Fragment(ImageView imageView) {
        this.iv = imageView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_third2;
    }

    @Override

    protected void onViewCreated(View view) {
        this.view = view;
        context = getActivity();
        back = (LinearLayout) view.findViewById(R.id.back);
        title = (TextView) view.findViewById(R.id.title);
        huihua = (TextView) view.findViewById(R.id.huihua);
        tuandui = (LinearLayout) view.findViewById(R.id.tuandui);
        back.setVisibility(View.GONE);
        title.setText("消息");
        conversationListFragment = new EaseConversationListFragment();
        // commit only schedules the add, so the child fragment's own views do not exist yet when
        // this method returns.
        getChildFragmentManager().beginTransaction().add(R.id.fl_conversation, conversationListFragment).commit();
    }

    @Override
    protected void initListener() {
        tuandui.setOnClickListener(new Third2Fragment$1(this));
        conversationListFragment.setCallback(new Third2Fragment$3(this));
        conversationListFragment.setConversationListItemClickListener(new Third2Fragment$4(this));
        // Registers on the EaseUI singleton, so this fragment becomes the profile source for every
        // chat view and stays referenced by the singleton until another provider replaces it.
        com.hyphenate.easeui.controller.EaseUI.getInstance().setUserProfileProvider(new Third2Fragment$5(this));
        // The lambda reads context when clicked, not when attached.
        view.findViewById(R.id.tv_system_msg).setOnClickListener(v -> startActivity(new android.content.Intent(context, com.dalredex.xunding.presenter.home.SystemMsgActivity.class)));
    }

    @Override
    protected void initDate() {
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    public native void onEventMainThread(Message message);

    /**
     * Returns at once with an EaseUser holding the name. Third2Fragment$6 adds nick and avatar
     * inside beginTrans, so they are present on return only if beginTrans runs the operator before
     * returning.
     */
    public EaseUser getUserInfo(String name) {
        EaseUser easeUser = new EaseUser(name);
        com.dalredex.xunding.utils.db.IMdb.getInstance().beginTrans(new Third2Fragment$6(this, name, easeUser));
        return easeUser;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
