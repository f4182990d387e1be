/*
 * Shows the user's level-1 contacts in a paged pull-to-refresh list. onCreateView builds the list
 * and sends the first request. onRefresh resets page to 1 and onLoadMore advances it, and both
 * call httpData. A successful result goes to OneFriendsFragment$1; a network error goes to an
 * inline lambda. The callback shares data, xlv, tvState and adapter through the static access
 * methods. Because the adapter holds the same list object as data, in-place changes appear after
 * notifyDataSetChanged. A tapped row is saved through OneFriendsFragment$2 before the chat screen
 * opens.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.FriendAdapter;
import com.dalredex.xunding.presenter.main.bean.MyContractBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;
import android.content.Intent;
import android.widget.Toast;
import com.dalredex.xunding.EasemobActivity;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.Constants;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.db.IMdb;
import java.util.HashMap;
import java.util.Map;

public class OneFriendsFragment extends Fragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener {

    private Activity act;
    private View view;
    private XListView xlv;
    private FriendAdapter adapter;
    /**
     * Empty-state view, shown or hidden by the success callback according to the list size.
     */
    private TextView tvState;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{28099, 28100, 28101, 28102, 28103});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors for the callback classes.
    static XListView access$000(OneFriendsFragment fragment) {
        return fragment.xlv;
    }

    static List access$100(OneFriendsFragment fragment) {
        return fragment.data;
    }

    static TextView access$200(OneFriendsFragment fragment) {
        return fragment.tvState;
    }

    static FriendAdapter access$300(OneFriendsFragment fragment) {
        return fragment.adapter;
    }

    /* (non-Javadoc)
     * @see android.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity is captured once and reused for the adapter, the error toast and the chat
        // intent.
        act = getActivity();
        view = inflater.inflate(R.layout.fragment_friends, container, false);
        xlv = (XListView) view.findViewById(R.id.xlv);
        tvState = (TextView) view.findViewById(R.id.tv_state);
        // The adapter gets the very list instance the callback clears and fills, so data must keep
        // referring to that same object.
        adapter = new FriendAdapter(act, data);
        xlv.setAdapter(adapter);
        xlv.setXListViewListener(this);
        xlv.setPullLoadEnable(true);
        xlv.setOnItemClickListener(this);
        // The first page is requested as soon as the view exists, with page at its starting value
        // of 1.
        httpData();
        return view;
    }


    private void httpData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        // The request names level 1 and sends the current page as text, so page 3 is sent as "3".
        params.put("level", "1");
        params.put("page", page + "");
        // On a network error the lambda steps page back. A failed load of page 3 leaves page at 2,
        // so the next pull asks for 3 again. Page 1 is never lowered.
        NetUtils.getInstance().post(Constants.MYCONTRACT, params, MyContractBean.class, new OneFriendsFragment$1(this), t -> {
            xlv.stopRefresh();
            xlv.stopLoadMore();
            if (page > 1) {
                page--;
            }
            Toast.makeText(act, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Rows from every page loaded so far, in load order. It is created with the object, so the
     * adapter built in onCreateView never receives null.
     */
    private List<MyContractBean.DataBean.ListBean> data = new ArrayList<MyContractBean.DataBean.ListBean>();

    /* (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //XListView 的头部占第 0 行；先把对方存进 IMdb（会话页从那里读昵称头像），再打开会话
        MyContractBean.DataBean.ListBean bean = data.get(position - 1);
        Intent intent = new Intent(act, EasemobActivity.class);
        intent.putExtra("userId", bean.getUser_phone());
        // The intent is passed along and started by OneFriendsFragment$2 after its database write.
        IMdb.getInstance().beginTrans(new OneFriendsFragment$2(this, bean, intent));
    }

    /* (non-Javadoc)
     * @see com.dalredex.xunding.view.XListView.IXListViewListener#onRefresh()
     */
    @Override
    public void onRefresh() {
        // Reset before sending so the success callback sees page 1 and replaces the list instead
        // of appending to it.
        page = 1;
        httpData();
    }

    /* (non-Javadoc)
     * @see com.dalredex.xunding.view.XListView.IXListViewListener#onLoadMore()
     */
    @Override
    public void onLoadMore() {
        // Advanced before the request is sent; the error lambda undoes this step if the request
        // fails.
        page++;
        httpData();
    }

    /**
     * Current page number, read by the success callback to decide between replacing and appending.
     */
    int page = 1;

}
