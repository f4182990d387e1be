/*
 * Lists the user's rentals in an XListView with both pull-to-refresh and load-more switched off,
 * so the whole list comes from a single request. onStart posts the token every time the screen
 * becomes visible. MyZufangCallback then replaces the data list through setData and pushes it to
 * the adapter. Tapping a row opens ZufangDetailsActivity with that row's id.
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
import com.dalredex.xunding.Adapter.MyZufangAdapter;
import com.dalredex.xunding.bean.MyZufangBeans;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.view.XListView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class MyZufangActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private Activity context;
    private TextView title;
    private LinearLayout back;
    private XListView xlv;
    private MyZufangAdapter adapter;
    /**
     * This field is replaced by the callback with a new list rather than edited in place.
     * onItemClick therefore always reads the latest reply through this field.
     */
    private List<MyZufangBeans> data;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{16251, 16252, 16253});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Static accessors used by the listener and callback classes.
    static List getData(MyZufangActivity activity) {
        return activity.data;
    }

    /**
     * Swaps in a new list and returns it. The adapter keeps its own reference until the callback
     * calls changeData, so the field and the adapter must both be updated.
     */
    static List setData(MyZufangActivity activity, List data) {
        activity.data = data;
        return data;
    }

    static MyZufangAdapter getAdapter(MyZufangActivity activity) {
        return activity.adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen reuses the activity_life_list layout, which must provide the back, title and
        // xlv ids looked up below.
        setContentView(R.layout.activity_life_list);
        context = this;
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new MyZufangClickListener(this));
        title = (TextView) findViewById(R.id.title);
        title.setText("我的租房");
        xlv = (XListView) findViewById(R.id.xlv);
        // Paging is off and no IXListViewListener is registered, so the list never triggers a
        // refresh or load-more request by itself.
        xlv.setPullRefreshEnable(false);
        xlv.setPullLoadEnable(false);
        data = new ArrayList<MyZufangBeans>();
        adapter = new MyZufangAdapter(context, data);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        // Sending the request from onStart rather than onCreate means that coming back from the
        // detail screen fetches the rentals again.
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.myZufang, params, new MyZufangCallback(this));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(context, ZufangDetailsActivity.class);
        // The list's first position sits ahead of the data, so position 1 maps to data.get(0). The
        // id is read from the current field, which holds the last reply's list.
        intent.putExtra("id", data.get(position - 1).getId());
        startActivity(intent);
    }
}
