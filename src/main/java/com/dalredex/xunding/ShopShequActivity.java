/*
 * Community screen that lists shops. onCreate builds the list view around an empty data list, and
 * every onStart posts the user token to the shop-list endpoint. The reply callback swaps in a new
 * list and passes it to the adapter. The back view finishes the screen, and the title-bar text
 * view, relabelled as a category button, opens the category-tabbed screen.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.ShopShequAdapter;
import com.dalredex.xunding.bean.ShopBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;

import android.content.Intent;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class ShopShequActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tv_title;
    private XListView xlv;
    private Activity context;
    private LinearLayout back;
    /**
     * The reply callback replaces this list as a whole rather than editing it in place, and tells
     * the adapter through changeData.
     */
    private List<ShopBean> data;
    private ShopShequAdapter adapter;

    static {
        //    注册本地方法的实现
        fixHelper.fixfunc(new int[]{17029, 17030, 17031, 17032});
        //    永不成立的分支，只为保留对 Exists0 的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static List access$000(ShopShequActivity activity) {
        return activity.data;
    }

    static List access$002(ShopShequActivity activity, List value) {
        activity.data = value;
        return value;
    }

    static ShopShequAdapter access$100(ShopShequActivity activity) {
        return activity.adapter;
    }

    static Activity access$200(ShopShequActivity activity) {
        return activity.context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_shequ);
        context = this;
        initViews();
    }

    private void initViews() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.title);
        tv_title.setText("商家社区");
        TextView more = (TextView) findViewById(R.id.share);
        more.setText("分类");
        more.setOnClickListener(this);
        xlv = (XListView) findViewById(R.id.xlv);
        data = new ArrayList<ShopBean>();
        // The cast holds because data was created as an ArrayList on the line above.
        adapter = new ShopShequAdapter(context, (ArrayList<ShopBean>) data);
        xlv.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the screen reloads the list from the server.
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.shopList, params, new ShopShequActivity$1(this));
    }

    @Override
    public void onClick(View v) {
        // Only back and the title-bar view are wired to this listener, so any other id means the
        // category button.
        if (v.getId() == R.id.back) {
            finish();
        } else {
            // 按分类看商家社区
            startActivity(new Intent(context, ShopShequFenActivity.class));
        }
    }
}
