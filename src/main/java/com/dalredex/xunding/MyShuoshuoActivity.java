/*
 * Lists the current user's posts 10 at a time, with pull-to-refresh and load-more. onStart and
 * onRefresh set page back to 1, and onLoadMore adds one. getCommunList posts userId, current and
 * pageSize, and MyShuoshuoRequestCallback reads page, qzlist, adapter and xlv through the ...Of
 * accessors to replace or append items. Tapping an item hands that QuanziBean to QuanziActivity.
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
import com.dalredex.xunding.Adapter.ShuoshuoAdapter;
import com.dalredex.xunding.bean.QuanziBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;

public class MyShuoshuoActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
    private LinearLayout back;
    private TextView title;

    private ShuoshuoAdapter adapter;
    private XListView xlv;

    /**
     * The same list instance the adapter holds; the request callback clears and fills it in place.
     */
    private ArrayList<QuanziBean> qzlist;

    private int page = 1;
    private Activity context;

    /**
     * The user id is read once in onCreate and sent with every page request.
     */
    private String uid;

    static {
        fixHelper.fixfunc(new int[]{24324, 24325, 24326, 24327, 24328, 24329});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_myshuoshuo);
        context = this;
        uid = SharePrefrenceUtil.getUserUid();
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        title.setText("我的说说");
        back.setOnClickListener(new MyShuoshuoClickListener(this));
        xlv = (XListView) findViewById(R.id.xlv);
        // The assignment inside the argument gives the field and the adapter the same list object.
        adapter = new ShuoshuoAdapter(context, qzlist = new ArrayList<>());
        xlv.setAdapter(adapter);
        xlv.setPullRefreshEnable(true);
        // Load-more stays on from the start and is never turned off, so each pull-up asks for the
        // next page.
        xlv.setPullLoadEnable(true);
        xlv.setXListViewListener(this);
        xlv.setOnItemClickListener(this);
    }

    static ArrayList<QuanziBean> qzlistOf(MyShuoshuoActivity activity) {
        return activity.qzlist;
    }

    static int pageOf(MyShuoshuoActivity activity) {
        return activity.page;
    }

    static ShuoshuoAdapter adapterOf(MyShuoshuoActivity activity) {
        return activity.adapter;
    }

    static XListView xlvOf(MyShuoshuoActivity activity) {
        return activity.xlv;
    }

    @Override
    public void onStart() {
        super.onStart();
        page = 1;
        getCommunList();
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // 第 0 行是下拉刷新的头
        Intent intent = new Intent(context, QuanziActivity.class);
        // The whole item goes into the intent, so QuanziActivity gets its data without another
        // request.
        intent.putExtra("quanzi", qzlist.get(i - 1));
        startActivity(intent);
    }

    private void getCommunList() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("userId", uid);
        // current carries page as text, and pageSize is fixed at 10.
        params.addBodyParameter("current", page + "");
        params.addBodyParameter("pageSize", "10");
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.ip + "/mobile/service/findSaysListById", params, new MyShuoshuoRequestCallback(this));
    }

    @Override
    public void onRefresh() {
        page = 1;
        getCommunList();
    }

    @Override
    public void onLoadMore() {
        // For example, after page 1 a pull-up sends current=2, and the callback appends those
        // records.
        page++;
        getCommunList();
    }

}
