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

/**
 * Friends list screen whose lifecycle, click and refresh handlers are all native; the Java side
 * holds only the fields they reach.
 */
public class OneFriendsFragment extends Fragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener {

    private Activity act;
    private View view;
    private XListView xlv;
    private FriendAdapter adapter;
    private TextView tvState;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        // Must run before any native method here is called, which class initialization guarantees;
        // one id per native method, five in all.
        fixHelper.fixfunc(new int[]{28099, 28100, 28101, 28102, 28103});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors for the callback classes.
    static XListView access$000(OneFriendsFragment fragment) {
        return fragment.xlv;
    }

    /**
     * Returns the live list, not a copy, so callers that add to it change what the adapter shows.
     */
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
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);


    private native void httpData();

    /**
     * Created with the fragment and never reassigned in the shown code, so it is never null.
     */
    private List<MyContractBean.DataBean.ListBean> data = new ArrayList<MyContractBean.DataBean.ListBean>();

    /* (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    /* (non-Javadoc)
     * @see com.dalredex.xunding.view.XListView.IXListViewListener#onRefresh()
     */
    @Override
    public native void onRefresh();

    /* (non-Javadoc)
     * @see com.dalredex.xunding.view.XListView.IXListViewListener#onLoadMore()
     */
    @Override
    public native void onLoadMore();

    /**
     * Package-private and starts at 1, so the first request asks for page 1.
     */
    int page = 1;

}
