/*
 * Paged list of task_type=3 records for the stored user, shown in an XListView with pull refresh
 * and load-more. Requests post the stored token, the page number and a page size of 10 to
 * HttpUrl.MY_TASK. MyShareFragmentCallback appends the parsed rows to data and refreshes the
 * adapter through the static accessors. A refresh empties data and starts again from page 1; a
 * load-more just raises page, so rows build up page after page.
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
 * 我的分享
 */
public class MyShareFragment extends Fragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
    private View view;
    private Activity act;
    private XListView xlv;
    /**
     * Added to by each reply; emptied only in onRefresh.
     */
    private List<BrowseBean> data = new ArrayList<>();
    /*Adapter*/
    private BrowseAdapter adapter;
    // 我做过的这类任务（旧接口：password 即登录令牌）
    private String sd_list = HttpUrl.MY_TASK + "?task_type=3", uid = SharePrefrenceUtil.getUserUid(), password = SharePrefrenceUtil.getUserToken();

    // 供回调类访问私有成员
    static XListView xlvOf(MyShareFragment fragment) {
        return fragment.xlv;
    }

    static List<BrowseBean> dataOf(MyShareFragment fragment) {
        return fragment.data;
    }

    static BrowseAdapter adapterOf(MyShareFragment fragment) {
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
     * 1-based page number posted with each request.
     */
    int page = 1;

    private void httpData() {
        HttpUtils http = new HttpUtils();
        // Uses a 100 ms cache expiry for the current and default requests.
        http.configCurrentHttpCacheExpiry(100);
        http.configDefaultHttpCacheExpiry(100);
        http.configRequestRetryCount(50);//设置重新的次数（如果返回的是服务器的数据，则不会重新进行）

        System.out.println(sd_list + "/" + uid);
        RequestParams params = new RequestParams();
        params.addBodyParameter("password", password);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("size", "10");
        // The callback is bound to this fragment and fills its list on reply.
        http.send(HttpRequest.HttpMethod.POST, sd_list, params, new MyShareFragmentCallback(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onRefresh() {
        // Clearing before page resets makes the new first page replace the old rows rather than
        // trail them.
        data.clear();
        page = 1;
        httpData();
    }

    @Override
    public void onLoadMore() {
        // Example: page goes from 1 to 2, and rows 11 to 20 are appended to the first ten.
        page++;
        httpData();
    }
}
