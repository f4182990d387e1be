/*
 * Shows the user's job posts in one unpaged list with both pulls turned off. onStart posts the
 * token to Default.myZhaopin each time the screen becomes visible. MyZhaopinRequestCallback stores
 * a new list through access$002 and hands it to the adapter through access$100. Tapping an item
 * opens ZhaopinDetailsActivity with its id.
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
import com.dalredex.xunding.Adapter.MyZhaopinAdapter;
import com.dalredex.xunding.bean.MyZhaopinBean;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.view.XListView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class MyZhaopinActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    private LinearLayout back;
    private TextView title;

    private MyZhaopinAdapter adapter;
    private XListView xlv;
    /**
     * After each reply this field points to a new list rather than the one first given to the
     * adapter, so onItemClick reads the same list that changeData received.
     */
    private List<MyZhaopinBean> data;

    private Activity context;

    static {
        fixHelper.fixfunc(new int[]{16140, 16141, 16142});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 回调类取用列表与适配器
    static List access$000(MyZhaopinActivity x0) {
        return x0.data;
    }

    /**
     * Sets the field and returns the same list, so the call can be used as a value.
     */
    static List access$002(MyZhaopinActivity x0, List x1) {
        x0.data = x1;
        return x1;
    }

    static MyZhaopinAdapter access$100(MyZhaopinActivity x0) {
        return x0.adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_list);
        context = this;
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new MyZhaopinClickListener(this));
        title = (TextView) findViewById(R.id.title);
        title.setText("我的招聘");
        xlv = (XListView) findViewById(R.id.xlv);
        // Both pulls are off and no XListView listener is set, so the list only reloads in
        // onStart.
        xlv.setPullRefreshEnable(false);
        xlv.setPullLoadEnable(false);
        data = new ArrayList<MyZhaopinBean>();
        adapter = new MyZhaopinAdapter(context, data);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.myZhaopin, params, new MyZhaopinRequestCallback(this));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(context, ZhaopinDetailsActivity.class);
        // i - 1 skips the list's header row at position 0.
        intent.putExtra("gid", data.get(i - 1).getId());
        startActivity(intent);
    }

}
