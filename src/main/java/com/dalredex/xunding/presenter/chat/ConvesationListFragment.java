package com.dalredex.xunding.presenter.chat;

import a.does.not.Exists0;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.chat.adapter.ConversationListAdapter;
import com.dalredex.xunding.presenter.chat.bean.ConversationListBean;
import com.dalredex.xunding.presenter.wedgit.LRecyclerView;
import com.dalredex.xunding.utils.db.IMdb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会话列表显示界面
 */

public class ConvesationListFragment extends BaseFragment implements
        LRecyclerView.IMRecyclerViewListener{
    /**
     * Scrolling list of conversations; this fragment is registered as its load-more listener.
     */
    private LRecyclerView rvView;

    private TextView tvState;
    ConversationListAdapter conversationListAdapter;
    /**
     * Backing rows for the adapter, created empty so the list can be bound before any conversation
     * is loaded.
     */
    private List<ConversationListBean> mList = new ArrayList<>();

    static {
        // Runs once, when the class is loaded, so it happens before any of the native methods
        // below can be called.
        fixHelper.fixfunc(new int[]{20949, 20950, 20951, 20952, 20953, 20954, 20955, 20956, 20957, 20958});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void initListener() {
        rvView = (LRecyclerView) getView().findViewById(R.id.rv_view);
        tvState = (TextView) getView().findViewById(R.id.tv_state);
        rvView.setLoadMoreListener(this);
    }

    @Override
    public void initDate() {
        conversationListAdapter = new ConversationListAdapter(mList, getContext());
        rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvView.setAdapter(conversationListAdapter);
    }

    @Override
    public void onLoadMore() {
        // 会话一次全部取出，没有下一页
        rvView.setLoadMoreAgain(false);
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_conversation_list;
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    protected void onViewCreated(View view) {
        tvState.setText(R.string.conversation_empty);
    }

    /**
     * Receives a batch of EMMessage objects, which may hold more than one message.
     */
    public void onMessageReceived(List<EMMessage> messages) {
        // 收到新消息，刷新会话列表
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::updateChatList);
        }
    }

    public void updateChatList() {
        if (rvView == null) {
            return;
        }
        final List<EMConversation> conversations = new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values());
        final String me = EMClient.getInstance().getCurrentUser();
        mList.clear();
        // 对方的昵称、头像取自本地缓存 IMdb，没有缓存时显示对方的号码
        IMdb.getInstance().beginTrans((IMdb db, SQLiteDatabase database) -> {
            for (EMConversation conversation : conversations) {
                EMMessage last = conversation.getLastMessage();
                if (last == null) {
                    continue;
                }
                String id = conversation.conversationId();
                IMdb.UserDate user = db.querySingleByPhone(id, database);
                String content;
                switch (ConvesationListFragment$1.$SwitchMap$com$hyphenate$chat$EMMessage$Type[last.getType().ordinal()]) {
                    case 1:
                        content = ((EMTextMessageBody) last.getBody()).getMessage();
                        break;
                    case 2:
                        content = getString(R.string.conversation_image);
                        break;
                    default:
                        content = "";
                }
                String name = user == null || TextUtils.isEmpty(user.getName()) || TextUtils.isEmpty(user.getName().trim()) ? id : user.getName();
                mList.add(new ConversationListBean(user == null ? "" : user.getHead(), name, last.getMsgTime(), content, id, me,
                        conversation.getUnreadMsgCount()));
            }
        });
        Collections.sort(mList, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        rvView.notifyDataChanged();
        tvState.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateChatList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mList.clear();
    }
}
