/*
 * Paged list of task_type=4 records for the stored user, with pull refresh and load-more in an
 * XListView. httpData posts the stored token, the page number and a size of 10 to HttpUrl.MY_TASK,
 * and MyFollowFragmentCallback adds the parsed rows to data through the static accessors.
 * onRefresh clears data and goes back to page 1; onLoadMore just moves page forward, so each reply
 * adds to what is already shown.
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
 * 我的关注
 */
public class MyFollowFragment extends Fragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
    private View view;
    private Activity act;
    private XListView xlv;
    /**
     * Grows with every reply; onRefresh is the only place that empties it.
     */
    private List<BrowseBean> data = new ArrayList<>();
    /*Adapter*/
    private BrowseAdapter adapter;
    // 我做过的这类任务（旧接口：password 即登录令牌）
    private String sd_list = HttpUrl.MY_TASK + "?task_type=4", uid = SharePrefrenceUtil.getUserUid(), password = SharePrefrenceUtil.getUserToken();

    // 供回调类访问私有成员
    static XListView xlvOf(MyFollowFragment fragment) {
        return fragment.xlv;
    }

    static List<BrowseBean> dataOf(MyFollowFragment fragment) {
        return fragment.data;
    }

    static BrowseAdapter adapterOf(MyFollowFragment fragment) {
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
     * 1-based page sent with every request.
     */
    int page = 1;

    private void httpData() {
        HttpUtils http = new HttpUtils();
        // Sets a 100 ms cache expiry for this request and for the default.
        http.configCurrentHttpCacheExpiry(100);
        http.configDefaultHttpCacheExpiry(100);
        http.configRequestRetryCount(50);//设置重新的次数（如果返回的是服务器的数据，则不会重新进行）

        System.out.println(sd_list + "/" + uid);
        RequestParams params = new RequestParams();
        params.addBodyParameter("password", password);

        params.addBodyParameter("page", page + "");
        params.addBodyParameter("size", "10");
        // The callback keeps this fragment and fills its list when the reply arrives.
        http.send(HttpRequest.HttpMethod.POST, sd_list, params, new MyFollowFragmentCallback(this));

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onRefresh() {
        // The old rows are dropped before page returns to 1, so the fresh first page replaces
        // them.
        data.clear();
        page = 1;
        httpData();
    }

    @Override
    public void onLoadMore() {
        // Example: with page at 3, load-more sends page=4 and the reply's rows go after the thirty
        // already listed.
        page++;
        httpData();

    }
}
