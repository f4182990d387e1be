/*
 * Shows task-type-3 browse records in a paged pull-to-refresh list, and opens ShareDetailsActivity
 * for a tapped row. onCreateView only builds the list. Each onStart resets page to 1 and loads, so
 * the list reloads whenever the fragment starts. onRefresh and onLoadMore set page and call
 * httpData, which posts through NetUtils.sendhttpmsg. ShareFragment$1 then fills data, stops the
 * indicators and rolls page back when a load fails. It reaches xlv, data and adapter through the
 * static access methods.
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

import com.dalredex.xunding.ShareDetailsActivity;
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

public class ShareFragment extends Fragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener {

    private Activity act;
    private View view;
    private XListView xlv;
    private BrowseAdapter adapter;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{30921, 30922, 30923, 30924, 30925, 30926});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors for the callback classes.
    static XListView access$000(ShareFragment fragment) {
        return fragment.xlv;
    }

    static List access$100(ShareFragment fragment) {
        return fragment.data;
    }

    static BrowseAdapter access$200(ShareFragment fragment) {
        return fragment.adapter;
    }

    /* (non-Javadoc)
     * @see android.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching, so the container's layout parameters
        // apply.
        view = inflater.inflate(R.layout.layout_vote, container, false);
        act = getActivity();
        xlv = (XListView) view.findViewById(R.id.teace_xv);
        xlv.setPullRefreshEnable(true);
        xlv.setPullLoadEnable(true);
        xlv.setXListViewListener(this);
        // The adapter is built on the data list created with the object; the callback fills that
        // same list.
        adapter = new BrowseAdapter(act, data);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
        return view;
    }

    /* (non-Javadoc)
	 * @see android.app.Fragment#onStart()
	 */
    @Override
    public void onStart() {
        super.onStart();
        // Reset on every start, so returning to the screen reloads from the first page and the
        // callback replaces rather than appends.
        page = 1;
        httpData();
    }

    private void httpData() {
        RequestParams params = new RequestParams();
        // The body names the browse action and task type 3, along with the stored uid, the token
        // and the page as text.
        params.addBodyParameter("action", "browse");
        params.addBodyParameter("uid", SharePrefrenceUtil.getUserUid());
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("task_type", "3");
        params.addBodyParameter("page", page + "");
        // The response goes to ShareFragment$1, which holds this fragment.
        NetUtils.sendhttpmsg(2, HttpUrl.TEACE, params, new ShareFragment$1(this));
    }

    /**
     * Created with the object, so the adapter built in onCreateView always has a list to show.
     */
    private List<BrowseBean> data = new ArrayList<BrowseBean>();

    /* (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第 0 行是下拉刷新的头
        Intent intent = new Intent(act, ShareDetailsActivity.class);
        // The header row shifts positions by one, so position 3 reads data index 2; only the row's
        // id is passed on.
        intent.putExtra("id", data.get(position - 1).getId());
        startActivity(intent);
    }

    /* (non-Javadoc)
     * @see com.dalredex.xunding.view.XListView.IXListViewListener#onRefresh()
     */
    @Override
    public void onRefresh() {
        // Set to 1 before sending so the callback clears the list first.
        page = 1;
        httpData();
    }

    /* (non-Javadoc)
     * @see com.dalredex.xunding.view.XListView.IXListViewListener#onLoadMore()
     */
    @Override
    public void onLoadMore() {
        // Advanced before the request is sent; the callback steps it back if the load fails.
        page++;
        httpData();
    }

    /**
     * Current page, shared with ShareFragment$1, which reads it to choose between replacing and
     * appending and decrements it on failure.
     */
    int page = 1;

}
