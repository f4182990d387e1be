/*
 * Shows the current user's joined events in a pull-to-refresh XListView, one server page at a
 * time. page is the only paging state: onStart and onRefresh set it to 1, onLoadMore increments
 * it, and getMyjoingame sends it with the user token. The reply arrives in MyGameListActivity$2,
 * which reaches page, the list view, data and the adapter through the static access$ methods. data
 * is the same list instance the adapter was built with. Tapping a row opens GameBearActivity for
 * that event's gid.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.content.Intent;

import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import com.dalredex.xunding.Adapter.MyGameListAdapter;
import com.dalredex.xunding.bean.GameBeans;
import com.dalredex.xunding.view.XListView;

import java.util.List;

/**
 * 介绍：我参与的活动
 */
public class MyGameListActivity extends BaseActivity implements AdapterView.OnItemClickListener,XListView.IXListViewListener{
    private TextView title;
    private LinearLayout back;
    private XListView xlv;
    private List<GameBeans> data;
    private MyGameListAdapter adapter;
    private int page=1;
    private Activity context;

    // 本地方法的实现由fixHelper注册
    static {
        fixHelper.fixfunc(new int[]{27381, 27382, 27383, 27384, 27385, 27386});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors that let MyGameListActivity$2 read this activity's private fields.
     */
    static int access$000(MyGameListActivity activity) {
        return activity.page;
    }

    static XListView access$100(MyGameListActivity activity) {
        return activity.xlv;
    }

    static List access$200(MyGameListActivity activity) {
        return activity.data;
    }

    static MyGameListAdapter access$300(MyGameListActivity activity) {
        return activity.adapter;
    }

    private void getMyjoingame() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("page", page + "");
        // Builds a new HttpUtils for each request; the reply is delivered to MyGameListActivity$2.
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.myGameList, params, new MyGameListActivity$2(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhongchou);
        context = this;
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        xlv = (XListView) findViewById(R.id.xlv);
        title.setText("我参与的活动");
        back.setOnClickListener(new MyGameListActivity$1(this));
        data = new ArrayList<>();
        adapter = new MyGameListAdapter(context, data);
        xlv.setAdapter(adapter);
        // Turns on the load-more footer so onLoadMore can fire.
        xlv.setPullLoadEnable(true);
        xlv.setXListViewListener(this);
        xlv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 打开这一局
        Intent intent = new Intent(context, GameBearActivity.class);
        // The row comes from parent.getItemAtPosition rather than data.get(position), so the
        // lookup goes through the list's own adapter.
        intent.putExtra("gid", ((GameBeans) parent.getItemAtPosition(position)).getGid());
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        page++;
        getMyjoingame();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getMyjoingame();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads page 1 on every start, including on return from GameBearActivity, so the list
        // refreshes without a pull.
        page = 1;
        getMyjoingame();
    }
}
