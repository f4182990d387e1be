/*
 * Lists one seller's goods page by page, with pull-to-refresh and load-more. onCreate reads the
 * seller id and an optional title from the intent and sets up the list with load-more off. onStart
 * and onRefresh reset page to 1 and fetch, onLoadMore raises page and fetches, and the reply
 * callback merges each page into data. Tapping a row opens the buy screen with that item's fields,
 * and the share button offers the title with an address built from the seller id.
 */
package com.dalredex.xunding;

import android.content.Intent;
import com.dalredex.xunding.utils.Default;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import java.util.ArrayList;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.ShopShequNewAdapter;
import com.dalredex.xunding.bean.ShopBean;
import com.dalredex.xunding.view.XListView;

import java.util.List;

public class ShopShequNewActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListView.IXListViewListener {

    private XListView xlv;
    private Activity context;
    private List<ShopBean> data;
    private ShopShequNewAdapter adapter;
    /**
     * Page number sent with each request; the reply callback reads it to choose between replacing
     * and appending rows.
     */
    private int page = 1;
    private LinearLayout back;
    private TextView title;
    /**
     * Seller id from the launching intent, sent with every page request and put into the share
     * text.
     */
    private String suid;
    private String good_name;
    private AlertDialog dialog;
    private AlertDialog.Builder builder;

    static {
        //    注册本地方法的实现
        fixHelper.fixfunc(new int[]{31214, 31215, 31216, 31217, 31218, 31219, 31220});
        //    永不成立的分支，只为保留对 Exists0 的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Package-level accessors through which the numbered callback classes read page, the list
     * view, context, data and the adapter.
     */
    static int access$000(ShopShequNewActivity activity) {
        return activity.page;
    }

    static XListView access$100(ShopShequNewActivity activity) {
        return activity.xlv;
    }

    static Activity access$200(ShopShequNewActivity activity) {
        return activity.context;
    }

    static List access$300(ShopShequNewActivity activity) {
        return activity.data;
    }

    static ShopShequNewAdapter access$400(ShopShequNewActivity activity) {
        return activity.adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_shequ_new);
        context = this;
        suid = getIntent().getStringExtra("suid");
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new ShopShequNewActivity$1(this));
        // Back and share each get their own instance of the same handler, which tells them apart
        // by view id.
        findViewById(R.id.share).setOnClickListener(new ShopShequNewActivity$1(this));
        title = (TextView) findViewById(R.id.title);
        // Falls back to a fixed heading when the intent carries no title extra.
        title.setText(getIntent().getStringExtra("title") == null ? "商家商品" : getIntent().getStringExtra("title"));
        xlv = (XListView) findViewById(R.id.xlv);
        xlv.setPullRefreshEnable(true);
        // Load-more starts off; the reply callback turns it on only after a full page of 10.
        xlv.setPullLoadEnable(false);
        xlv.setXListViewListener(this);
        data = new ArrayList<ShopBean>();
        adapter = new ShopShequNewAdapter(context, data);
        xlv.setAdapter(adapter);
        xlv.setOnItemClickListener(this);
    }

    private void getGoodsList() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("suid", suid);
        params.addBodyParameter("page", String.valueOf(page));
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.sellerGoods, params, new ShopShequNewActivity$4(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Every start reloads from the first page, so returning from the buy screen refreshes the
        // list.
        page = 1;
        getGoodsList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item's id, title, money, photo and address go to the buy screen as extras.
        ShopBean bean = data.get(position - 1); // XListView 的头部占第 0 行
        good_name = bean.getTitle();
        Intent intent = new Intent(context, ShopBuyActivity.class);
        intent.putExtra("gid", bean.getId());
        intent.putExtra("good_name", good_name);
        intent.putExtra("good_price", bean.getMoney());
        intent.putExtra("images", bean.getPhoto());
        intent.putExtra("city_name", bean.getAddress());
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getGoodsList();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request, so getGoodsList sends the next number; example: after the
        // first page, load-more asks for page 2.
        page++;
        getGoodsList();
    }

    /**
     * 显示分享对话框
     */
    private void showShareDialog() {
        // A new builder and dialog are made on each share tap; the two dialog listener classes
        // handle the buttons.
        builder = new AlertDialog.Builder(context);
        builder.setTitle("分享");
        builder.setMessage("把" + title.getText() + "的商品分享给好友");
        builder.setPositiveButton("分享", new ShopShequNewActivity$2(this));
        builder.setNegativeButton("取消", new ShopShequNewActivity$3(this));
        dialog = builder.show();
    }

    // 分享对话框与其按钮用
    static void access$500(ShopShequNewActivity activity) {
        activity.showShareDialog();
    }

    /**
     * Builds the share text from the current title, a space, the seller-goods endpoint, then
     * ?suid= and the seller id; the leading "" makes the CharSequence join as a string.
     */
    static String access$600(ShopShequNewActivity activity) {
        return "" + activity.title.getText() + " " + Default.sellerGoods + "?suid=" + activity.suid;
    }
}
