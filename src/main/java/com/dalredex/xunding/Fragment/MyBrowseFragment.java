/*
 * Paged list of task_type=1 records for the stored user, shown in an XListView with pull refresh
 * and load-more. Each request posts the stored token, the current page and a page size of 10 to
 * HttpUrl.MY_TASK. MyBrowseFragmentCallback appends the parsed rows to data and refreshes the
 * adapter through the static accessors. onRefresh empties data and resets page to 1 before it asks
 * again, while onLoadMore only moves page forward, so rows pile up across pages.
 */
package com.dalredex.xunding.Fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.Adapter.BrowseAdapter;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.BrowseBean;
import com.dalredex.xunding.view.XListView;
import com.dalredex.xunding.utils.HttpUrl;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的浏览
 */
public class MyBrowseFragment extends Fragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
    private View view;
    private Activity act;
    private XListView xlv;
    /**
     * Grows with each reply; only onRefresh empties it.
     */
    private List<BrowseBean> data = new ArrayList<>();
    /*Adapter*/
    private BrowseAdapter adapter;
    // 我做过的这类任务（旧接口：password 即登录令牌）
    private String sd_list = HttpUrl.MY_TASK + "?task_type=1", uid = SharePrefrenceUtil.getUserUid(), password = SharePrefrenceUtil.getUserToken();

    // 供回调类访问私有成员
    static XListView xlvOf(MyBrowseFragment fragment) {
        return fragment.xlv;
    }

    static List<BrowseBean> dataOf(MyBrowseFragment fragment) {
        return fragment.data;
    }

    static BrowseAdapter adapterOf(MyBrowseFragment fragment) {
        return fragment.adapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        act = getActivity();
        view = inflater.inflate(R.layout.act_myjifen, null);
        xlv = (XListView) view.findViewById(R.id.xlv);
        adapter = new BrowseAdapter(act);
        xlv.setAdapter(adapter);

        xlv.setOnItemClickListener(this);
        xlv.setPullRefreshEnable(true);
        xlv.setPullLoadEnable(true);
        xlv.setXListViewListener(this);

        httpData();

        return view;
    }

    /**
     * 1-based page number sent with each request.
     */
    int page = 1;

    private void httpData() {
        HttpUtils http = new HttpUtils();
        // Cache expiry is 100 ms for both the current request and the default.
        http.configCurrentHttpCacheExpiry(100);
        http.configDefaultHttpCacheExpiry(100);
        http.configRequestRetryCount(50);//设置重新的次数（如果返回的是服务器的数据，则不会重新进行）

        System.out.println(sd_list + "/" + uid);
        RequestParams params = new RequestParams();
        params.addBodyParameter("password", password);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("size", "10");
        // The callback keeps this fragment and updates its list when the reply arrives.
        http.send(HttpRequest.HttpMethod.POST, sd_list, params, new MyBrowseFragmentCallback(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onRefresh() {
        // data is cleared before page is reset, so the rows of page 1 replace the old rows instead
        // of following them.
        data.clear();
        page = 1;
        httpData();
    }

    @Override
    public void onLoadMore() {
        // Example: after the first load page is 1. A load-more sends page=2, and the reply's rows
        // are appended after the first ten.
        page++;
        httpData();
    }
}
