package com.dalredex.xunding.presenter.chat;

import a.does.not.Exists0;

import android.os.Build;
import com.dalredex.xunding.R;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.hyphenate.chat.EMMessage;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.chat.adapter.ConversationListAdapter;
import com.dalredex.xunding.presenter.chat.bean.ConversationListBean;
import com.dalredex.xunding.presenter.wedgit.LRecyclerView;

import java.util.ArrayList;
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
    }

    @Override
    public void initDate() {
    }

    @Override
    public native void onLoadMore();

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
        rvView = (LRecyclerView) view.findViewById(R.id.rv_view);
        tvState = (TextView) view.findViewById(R.id.tv_state);
        tvState.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Receives a batch of EMMessage objects, which may hold more than one message.
     */
    public native void onMessageReceived(List<EMMessage> messages);

    public native void updateChatList();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
