/*
 * Paged list of task entries of type 4 with pull-to-refresh and load-more, which opens
 * FollowDetailsActivity with the tapped entry's id. It extends the framework Fragment directly,
 * not BaseFragment. onStart and onRefresh reset page to 1, onLoadMore raises it, and httpData
 * posts the request whose reply FollowFragment$1 merges into the shared data list.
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

import com.ali.fixHelper;
import android.content.Intent;

import com.dalredex.xunding.FollowDetailsActivity;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.HttpUrl;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.http.RequestParams;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.Adapter.BrowseAdapter;
import com.dalredex.xunding.bean.BrowseBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class FollowFragment extends Fragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener {
    private Activity act;
    private View view;
    private XListView xlv;
    /**
     * This is the same list instance the adapter gets; it is cleared and refilled in place, so the
     * adapter keeps seeing it.
     */
    private List<BrowseBean> data = new ArrayList();
    private BrowseAdapter adapter;
    /**
     * Package-visible for FollowFragment$1, which replaces the list when this is 1 and appends
     * otherwise.
     */
    int page = 1;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{23243, 23244, 23245, 23246, 23247, 23248});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static accessors give FollowFragment$1 the private list view, data and adapter.
     */
    static XListView access$000(FollowFragment fragment) {
        return fragment.xlv;
    }

    static List access$100(FollowFragment fragment) {
        return fragment.data;
    }

    static BrowseAdapter access$200(FollowFragment fragment) {
        return fragment.adapter;
    }

    private void httpData() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("action", "browse");
        params.addBodyParameter("uid", SharePrefrenceUtil.getUserUid());
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        // Task type 4 is the only parameter that differs from BrowseFragment's request, which
        // sends 1.
        params.addBodyParameter("task_type", "4");
        params.addBodyParameter("page", page + "");
        NetUtils.sendhttpmsg(2, HttpUrl.TEACE, params, new FollowFragment$1(this));
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_vote, container, false);
        act = getActivity();
        xlv = (XListView) view.findViewById(R.id.teace_xv);
        xlv.setPullRefreshEnable(true);
        xlv.setPullLoadEnable(true);
        xlv.setXListViewListener(this);
        adapter = new BrowseAdapter(act, data);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
        return view;
    }

    /**
     * Each start reloads the first page, so a return from the details screen refreshes the list.
     */
    public void onStart() {
        super.onStart();
        page = 1;
        httpData();
    }

    public void onRefresh() {
        page = 1;
        httpData();
    }

    public void onLoadMore() {
        // Example: with page 1 shown, load-more asks for page 2 and the reply is appended to the
        // existing rows.
        page++;
        httpData();
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第 0 行是下拉刷新的头
        Intent intent = new Intent(act, FollowDetailsActivity.class);
        // Example: tapping row 1 opens the entry at data index 0.
        intent.putExtra("id", data.get(position - 1).getId());
        startActivity(intent);
    }
}
