/*
 * Shows a paged list of task entries of type 1 with pull-to-refresh and load-more, and opens
 * BrowseDetailsActivity for a tapped row. onStart and onRefresh set page to 1 and onLoadMore
 * raises it before httpData posts the request. BrowseFragment$1 then clears data on page 1,
 * appends the results and passes the list to the adapter. The data list is created once with the
 * fragment and is shared by reference with the adapter and the callback.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ali.fixHelper;
import android.content.Intent;

import com.dalredex.xunding.BrowseDetailsActivity;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.HttpUrl;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.http.RequestParams;
import com.dalredex.xunding.Adapter.BrowseAdapter;
import com.dalredex.xunding.bean.BrowseBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class BrowseFragment extends BaseFragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener {
    private Activity act;
    private View view;
    private XListView xlv;
    /**
     * This is the same list object the adapter gets in onCreateView; the callback clears and
     * refills it in place rather than replacing it.
     */
    private List<BrowseBean> data = new ArrayList();
    private BrowseAdapter adapter;
    /**
     * Package-visible so BrowseFragment$1 can read it; a value of 1 makes the next reply replace
     * the list instead of appending.
     */
    int page = 1;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{27865, 27866, 27867, 27868, 27869, 27870});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static accessors let the callback class reach this fragment's private fields.
     */
    static XListView access$000(BrowseFragment fragment) {
        return fragment.xlv;
    }

    static List access$100(BrowseFragment fragment) {
        return fragment.data;
    }

    static BrowseAdapter access$200(BrowseFragment fragment) {
        return fragment.adapter;
    }

    static Activity access$300(BrowseFragment fragment) {
        return fragment.act;
    }

    private void httpData() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("action", "browse");
        params.addBodyParameter("uid", SharePrefrenceUtil.getUserUid());
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("task_type", "1");
        params.addBodyParameter("page", page + "");
        // The reply goes to a new BrowseFragment$1 bound to this fragment.
        NetUtils.sendhttpmsg(2, HttpUrl.TEACE, params, new BrowseFragment$1(this));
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
     * Every start, including a return from the details screen, reloads the list from page 1.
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
        // Example: after page 1 is shown, the first load-more requests page 2 and its rows are
        // appended.
        page++;
        httpData();
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第 0 行是下拉刷新的头
        Intent intent = new Intent(act, BrowseDetailsActivity.class);
        // Example: tapping row 1 opens the entry at data index 0.
        intent.putExtra("id", data.get(position - 1).getId());
        startActivity(intent);
    }
}
