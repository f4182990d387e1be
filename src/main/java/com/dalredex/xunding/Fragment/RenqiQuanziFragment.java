/*
 * Lists QuanziBean entries of type 2 for Default.cityName in a pull-to-refresh list built directly
 * on Fragment. httpData, run from onCreateView, and getNew both ask for page 1 through callbacks
 * $1 and $2, which replace qzlist and set page to 2. getMore sends the current page to callback
 * $3, which appends rows and advances page only when rows came back. The callbacks reach qzlist,
 * adapter, context and page through the static access methods and refresh the adapter with
 * chageData. A tapped row opens QuanziActivity.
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

public class RenqiQuanziFragment extends Fragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener {

    private Activity context;
    private View view;
    private XListView xlv;
    private QuanziAdapter adapter;
    private ArrayList<QuanziBean> qzlist;

    /**
     * Next page for getMore. It starts at 2 since the first-page requests always send page 1.
     */
    private int page = 2;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{31378, 31379, 31380, 31381, 31382, 31383, 31384, 31385});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors for the callback classes.
    static ArrayList access$000(RenqiQuanziFragment fragment) {
        return fragment.qzlist;
    }

    /**
     * Setter form the first-page callbacks use to install a freshly built list; it returns the
     * assigned value.
     */
    static ArrayList access$002(RenqiQuanziFragment fragment, ArrayList list) {
        fragment.qzlist = list;
        return list;
    }

    static QuanziAdapter access$100(RenqiQuanziFragment fragment) {
        return fragment.adapter;
    }

    static Activity access$200(RenqiQuanziFragment fragment) {
        return fragment.context;
    }

    /**
     * Setter form the first-page callbacks use to return page to 2.
     */
    static int access$302(RenqiQuanziFragment fragment, int value) {
        fragment.page = value;
        return value;
    }

    /**
     * Returns the page before the increment, so a call at 3 returns 3 and leaves 4.
     */
    static int access$308(RenqiQuanziFragment fragment) {
        return fragment.page++;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Inflated with no parent view; the fragment manager attaches the returned view.
        view = inflater.inflate(R.layout.act_xiala, null);
        xlv = (XListView) view.findViewById(R.id.xlv);
        // Starts empty and is shared with the adapter until the first-page callback swaps in a new
        // list.
        qzlist = new ArrayList<>();
        adapter = new QuanziAdapter(context, qzlist);
        xlv.setAdapter(adapter);
        xlv.setPullRefreshEnable(true);
        xlv.setPullLoadEnable(true);
        xlv.setXListViewListener(this);
        xlv.setOnItemClickListener(this);
        // The first page is requested as soon as the view exists.
        httpData();
        return view;
    }

    /**
     * Sends the stored token, type 2, Default.cityName and page 1, and leaves the response to
     * RenqiQuanziFragment$1.
     */
    public void httpData() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("type", "2");
        params.addBodyParameter("city", Default.cityName);
        params.addBodyParameter("page", "1");
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.quanziList, params, new RenqiQuanziFragment$1(this));
    }

    /**
     * Same request body as httpData, answered through RenqiQuanziFragment$2.
     */
    private void getNew() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("type", "2");
        params.addBodyParameter("city", Default.cityName);
        params.addBodyParameter("page", "1");
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.quanziList, params, new RenqiQuanziFragment$2(this));
    }

    public void getMore() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("type", "2");
        params.addBodyParameter("city", Default.cityName);
        // The stored page is sent as text: "2" after any first-page load, "3" after one non-empty
        // load-more.
        params.addBodyParameter("page", page + "");
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.quanziList, params, new RenqiQuanziFragment$3(this));
    }

    /**
     * Stops both the header and the footer loading indicators.
     */
    private void onLoad() {
        xlv.stopRefresh();
        xlv.stopLoadMore();
    }

    @Override
    public void onRefresh() {
        // The indicators stop straight after the request is sent; the list changes only once the
        // callback runs.
        getNew();
        onLoad();
    }

    @Override
    public void onLoadMore() {
        // Uses the stored page; only RenqiQuanziFragment$3 moves it forward, and only when rows
        // come back.
        getMore();
        onLoad();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第 0 行是下拉刷新的头
        Intent intent = new Intent(context, QuanziActivity.class);
        // Positions include the header row, so position 2 reads qzlist index 1. The bean travels
        // as the "quanzi" extra.
        intent.putExtra("quanzi", qzlist.get(position - 1));
        startActivity(intent);
    }

}
