/*
 * Shows the user's own goods in a paged pull-to-refresh list and opens the order screen for a
 * chosen item. onStart, onRefresh and onActivityResult set page back to 1 and call getGoodsList,
 * while onLoadMore moves page forward by one. Each POST reply goes to
 * MyShangpinActivityRequestCallback, which reads page, data, adapter and xlv through the access$
 * methods to replace or extend the list. Item taps and the adapter's callback both start
 * MyShangpinDetailsActivity for a result, so coming back from it triggers a reload.
 */
package com.dalredex.xunding;

import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import java.util.ArrayList;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.MyShangpinAdapter;
import com.dalredex.xunding.bean.MyShangpinBean;
import com.dalredex.xunding.view.XListView;

import java.util.List;

public class MyShangpinActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
    private LinearLayout back;
    private TextView title;

    private MyShangpinAdapter adapter;
    private XListView xlv;
    /**
     * The one list instance shared with the adapter; the request callback clears and fills it in
     * place, so the adapter and onItemClick always see the same items.
     */
    private List<MyShangpinBean> data;

    /**
     * One-based page number sent with each request; the callback clears data before adding only
     * when this is 1.
     */
    private int page = 1;
    private Activity context;

    static {
        fixHelper.fixfunc(new int[]{30236, 30237, 30238, 30239, 30240, 30241, 30242});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads page 1 for any result, whatever the request or result code.
        super.onActivityResult(requestCode, resultCode, data);
        // 从订单页回来（如已发货）重新取第一页
        page = 1;
        getGoodsList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_list);
        context = this;
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new MyShangpinActivityClickListener(this));
        title = (TextView) findViewById(R.id.title);
        title.setText("我的商品");
        xlv = (XListView) findViewById(R.id.xlv);
        xlv.setPullRefreshEnable(true);
        // Load-more starts off; the request callback turns it on only after a reply that carries
        // at least 10 items.
        xlv.setPullLoadEnable(false);
        xlv.setXListViewListener(this);
        data = new ArrayList<MyShangpinBean>();
        // The adapter gets the same list object as data, and changeData is later handed that same
        // object.
        adapter = new MyShangpinAdapter(context, data);
        adapter.setiCallback(new MyShangpinActivityAdapterCallback(this));
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        page = 1;
        getGoodsList();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // XListView 的头部占第 0 行；看这件商品的订单
        Intent intent = new Intent(context, MyShangpinDetailsActivity.class);
        intent.putExtra("id", data.get(i - 1).getId());
        // Request code 1 is not checked on return, because onActivityResult reloads for any
        // result.
        startActivityForResult(intent, 1);
    }

    private void getGoodsList() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("page", String.valueOf(page));
        // The reply arrives asynchronously, and the callback reads page when the reply arrives,
        // not when the request was sent.
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.myPublishShopList, params, new MyShangpinActivityRequestCallback(this));
    }

    // 回调类取用页码、列表与适配器
    static int access$000(MyShangpinActivity activity) {
        return activity.page;
    }

    static List<MyShangpinBean> access$100(MyShangpinActivity activity) {
        return activity.data;
    }

    static MyShangpinAdapter access$200(MyShangpinActivity activity) {
        return activity.adapter;
    }

    static XListView access$300(MyShangpinActivity activity) {
        return activity.xlv;
    }

    @Override
    public void onRefresh() {
        page = 1;
        getGoodsList();
    }

    @Override
    public void onLoadMore() {
        // For example, after page 1 returns 10 items a pull-up sends page 2, and the callback
        // appends that reply after the first 10.
        page++;
        getGoodsList();
    }

}
