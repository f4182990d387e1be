/*
 * Pull-to-refresh list of QuanziBean items, requested by POST from Default.quanziList with type 1
 * and the current Default.cityName. httpData loads page 1 when the view is built, onRefresh
 * reloads page 1, and onLoadMore fetches the page held in page. Their replies go to
 * FujinQuanziFragment$1, $2 and $3, which change qzlist and page through the static accessors.
 * Tapping a row opens QuanziActivity with that item.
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

import com.dalredex.xunding.QuanziActivity;
import com.dalredex.xunding.Adapter.QuanziAdapter;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.bean.QuanziBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;

public class FujinQuanziFragment extends Fragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener {
    private Activity context;
    private XListView xlv;
    private View view;
    private QuanziAdapter adapter;
    /**
     * Next page for load-more. It starts at 2 because the first fetch always asks for page 1, is
     * reset to 2 after each page-1 reply, and rises by one only when a load-more reply has items.
     */
    private int page = 2;
    private ArrayList<QuanziBean> qzlist;//储存圈子数据

    // 注册由热修复框架提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{31221, 31222, 31223, 31224, 31225, 31226, 31227, 31228});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static ArrayList access$000(FujinQuanziFragment fragment) {
        return fragment.qzlist;
    }

    static ArrayList access$002(FujinQuanziFragment fragment, ArrayList value) {
        fragment.qzlist = value;
        return value;
    }

    static QuanziAdapter access$100(FujinQuanziFragment fragment) {
        return fragment.adapter;
    }

    static Activity access$200(FujinQuanziFragment fragment) {
        return fragment.context;
    }

    static int access$302(FujinQuanziFragment fragment, int value) {
        fragment.page = value;
        return value;
    }

    /**
     * Post-increment: the call returns the old value and leaves page one higher, so 2 becomes 3
     * and the call yields 2.
     */
    static int access$308(FujinQuanziFragment fragment) {
        return fragment.page++;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        view = inflater.inflate(R.layout.act_xiala, null);
        xlv = (XListView) view.findViewById(R.id.xlv);
        // The adapter is built on this same list instance; page-1 replies later swap in a new list
        // and pass it through chageData.
        qzlist = new ArrayList<>();
        adapter = new QuanziAdapter(context, qzlist);
        xlv.setAdapter(adapter);
        xlv.setPullRefreshEnable(true);
        xlv.setPullLoadEnable(true);
        xlv.setXListViewListener(this);
        xlv.setOnItemClickListener(this);
        // The first request goes out before the view is returned, and its reply fills the adapter
        // later.
        httpData();
        return view;
    }

    public void httpData() {
        // Every request sends the saved token, type 1, the city and a page number as POST body
        // fields; httpData and getNew send identical fields and differ only in their callback
        // class.
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("type", "1");
        params.addBodyParameter("city", Default.cityName);
        params.addBodyParameter("page", "1");
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.quanziList, params, new FujinQuanziFragment$1(this));
    }

    @Override
    public void onRefresh() {
        getNew();
        // onLoad runs right after the request is queued, so the refresh and load-more indicators
        // stop without waiting for the reply.
        onLoad();
    }

    private void getNew() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("type", "1");
        params.addBodyParameter("city", Default.cityName);
        params.addBodyParameter("page", "1");
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.quanziList, params, new FujinQuanziFragment$2(this));
    }

    private void onLoad() {
        xlv.stopRefresh();
        xlv.stopLoadMore();
    }

    @Override
    public void onLoadMore() {
        getMore();
        onLoad();
    }

    public void getMore() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("type", "1");
        params.addBodyParameter("city", Default.cityName);
        // The page value is read at send time; it only moves once FujinQuanziFragment$3 handles
        // the reply.
        params.addBodyParameter("page", page + "");
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.quanziList, params, new FujinQuanziFragment$3(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第 0 行是下拉刷新的头
        Intent intent = new Intent(context, QuanziActivity.class);
        // QuanziBean has to match one of putExtra's object overloads, such as Serializable or
        // Parcelable.
        intent.putExtra("quanzi", qzlist.get(position - 1));
        startActivity(intent);
    }
}
