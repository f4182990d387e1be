/*
 * Shows the signed-in user's crowdfunding entries in a paged pull-to-refresh list, and opens a
 * detail screen for a tapped entry. onStart and onRefresh reset the page counter to 1, and
 * onLoadMore increments it. Each of them then posts the token and page through getAligity_list.
 * MyZhongchouActivityCallback merges the reply into the shared data list that the adapter
 * displays. The static accessors let that callback reach the page, list view, list and adapter,
 * which are private.
 */
package com.dalredex.xunding;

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
import com.dalredex.xunding.Adapter.MyZhongchouAdapter;
import com.dalredex.xunding.bean.MyZhongchouBean;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.view.XListView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

import java.util.List;

public class MyZhongchouActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
    private Activity context;
    private LinearLayout back;
    private TextView title;
    private XListView xlv;
    /**
     * The adapter receives this list once in onCreate. The callback clears and appends to this
     * same instance in place, so the field is never reassigned.
     */
    private List<MyZhongchouBean> data;
    /**
     * A 1-based page number sent with every request. The callback reads it after the reply
     * arrives: 1 means replace the rows and any higher value means append.
     */
    private int page = 1;
    private MyZhongchouAdapter adapter;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{31795, 31796, 31797, 31798, 31799, 31800});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Static accessors used by the listener and callback classes.
    static int getPage(MyZhongchouActivity activity) {
        return activity.page;
    }

    static XListView getXlv(MyZhongchouActivity activity) {
        return activity.xlv;
    }

    static List getData(MyZhongchouActivity activity) {
        return activity.data;
    }

    static MyZhongchouAdapter getAdapter(MyZhongchouActivity activity) {
        return activity.adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhongchou);
        context = this;
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        xlv = (XListView) findViewById(R.id.xlv);
        title.setText("我的众筹");
        back.setOnClickListener(new MyZhongchouActivityClickListener(this));
        data = new ArrayList<>();
        // The adapter and the field share one list, so later in-place edits by the callback are
        // what the adapter is given through changeData.
        adapter = new MyZhongchouAdapter(context, data);
        xlv.setAdapter(adapter);
        // Enabling pull-up loading makes the list call onLoadMore, which requests the next page.
        xlv.setPullLoadEnable(true);
        xlv.setXListViewListener(this);
        xlv.setOnItemClickListener(this);
    }
    private void getAligity_list() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        // The page goes out as a decimal string. For example, opening the screen and pulling up
        // twice sends "1", then "2", then "3".
        params.addBodyParameter("page", page + "");
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.myAligityList, params, new MyZhongchouActivityCallback(this));
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Resetting the page here makes each return to the screen reload from the first page. The
        // callback then sees page 1 and clears the old rows instead of appending duplicates.
        page = 1;
        getAligity_list();
    }



    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(context, MyZhongchouOrderDetailsActivity.class);
        // The row's bean is taken from the adapter view rather than from data by index, so any
        // leading row in the list does not shift the lookup. The detail screen reads the bean back
        // with getSerializableExtra under the same "zhongchou" key.
        intent.putExtra("zhongchou", (MyZhongchouBean) adapterView.getItemAtPosition(position));
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // A pull-down refresh behaves like entering the screen: page 1 is requested and the
        // callback replaces the list.
        page = 1;
        getAligity_list();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request is sent, so the callback sees a value above 1 and
        // appends the reply after the existing rows.
        page++;
        getAligity_list();
    }

}
