/*
 * Lists QuanziBean entries of type 3 for Default.cityName in a pull-to-refresh list. httpData, run
 * from onCreateView, and getNew both ask for page 1; their callbacks $1 and $2 replace qzlist and
 * set page to 2. getMore asks for the current page, and callback $3 appends rows, advancing page
 * only when rows came back. The callbacks reach qzlist, adapter, context and page through the
 * static access methods. Because qzlist is reassigned, the adapter is kept current through
 * chageData. A tapped row is passed to QuanziActivity.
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

public class QuanguoQuanziFragment extends BaseFragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener {
    private Activity context;
    private View view;
    private XListView xlv;
    private QuanziAdapter adapter;
    private ArrayList<QuanziBean> qzlist;

    /**
     * Next page for getMore. It starts at 2 because each first-page request asks for page 1
     * explicitly.
     */
    private int page = 2;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{26326, 26327, 26328, 26329, 26330, 26331, 26332, 26333});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors for the callback classes.
    static ArrayList access$000(QuanguoQuanziFragment fragment) {
        return fragment.qzlist;
    }

    /**
     * Setter form used by the first-page callbacks to swap in a new list; it returns the value it
     * assigned.
     */
    static ArrayList access$002(QuanguoQuanziFragment fragment, ArrayList list) {
        fragment.qzlist = list;
        return list;
    }

    static QuanziAdapter access$100(QuanguoQuanziFragment fragment) {
        return fragment.adapter;
    }

    static Activity access$200(QuanguoQuanziFragment fragment) {
        return fragment.context;
    }

    /**
     * Setter form; the first-page callbacks use it to put page back to 2.
     */
    static int access$302(QuanguoQuanziFragment fragment, int value) {
        fragment.page = value;
        return value;
    }

    /**
     * Post-increment: returns the old page and leaves the field one higher, so it returns 2 and
     * page becomes 3.
     */
    static int access$308(QuanguoQuanziFragment fragment) {
        return fragment.page++;
    }

    /**
     * Sends the stored token, type 3, Default.cityName and page 1, and leaves the response to
     * QuanguoQuanziFragment$1.
     */
    public void httpData() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("type", "3");
        params.addBodyParameter("city", Default.cityName);
        params.addBodyParameter("page", "1");
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.quanziList, params, new QuanguoQuanziFragment$1(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Inflated without a parent view; the fragment manager attaches the returned view.
        view = inflater.inflate(R.layout.act_xiala, null);
        xlv = (XListView) view.findViewById(R.id.xlv);
        // qzlist starts empty and is handed to the adapter; the first-page callback later replaces
        // it with a new list.
        qzlist = new ArrayList<>();
        adapter = new QuanziAdapter(context, qzlist);
        xlv.setAdapter(adapter);
        xlv.setPullRefreshEnable(true);
        xlv.setPullLoadEnable(true);
        xlv.setXListViewListener(this);
        xlv.setOnItemClickListener(this);
        // The first page is requested as soon as the view is built.
        httpData();
        return view;
    }


    /**
     * Same request body as httpData; the response is handled by QuanguoQuanziFragment$2.
     */
    private void getNew() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("type", "3");
        params.addBodyParameter("city", Default.cityName);
        params.addBodyParameter("page", "1");
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.quanziList, params, new QuanguoQuanziFragment$2(this));
    }

    public void getMore() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("type", "3");
        params.addBodyParameter("city", Default.cityName);
        // Sends the current page, which is 2 after any first-page load and 3 after one non-empty
        // load-more.
        params.addBodyParameter("page", page + "");
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.quanziList, params, new QuanguoQuanziFragment$3(this));
    }

    /**
     * Stops both the refresh header and the load-more footer indicators.
     */
    private void onLoad() {
        xlv.stopRefresh();
        xlv.stopLoadMore();
    }

    @Override
    public void onRefresh() {
        // The request goes out and the indicators are stopped right away; the callback updates the
        // list later, when the answer arrives.
        getNew();
        onLoad();
    }

    @Override
    public void onLoadMore() {
        // Asks for the stored page; only QuanguoQuanziFragment$3 moves it forward, once rows have
        // arrived.
        getMore();
        onLoad();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第 0 行是下拉刷新的头
        Intent intent = new Intent(context, QuanziActivity.class);
        // The header row offsets positions by one, so tapping the first entry gives position 1 and
        // reads index 0. The QuanziBean travels as the "quanzi" extra.
        intent.putExtra("quanzi", qzlist.get(position - 1));
        startActivity(intent);
    }

}
