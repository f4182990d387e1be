/*
 * Shows the shop's withdrawal records in a pull-to-refresh, load-more list. The data list is the
 * one instance shared with the adapter and filled by the response listener. page is sent with each
 * request, reset to 1 on refresh and increased on load-more. initDate attaches the adapter and
 * makes the first request.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import java.util.HashMap;
import java.util.Map;
import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.TixianAdapter;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.my.bean.MyTixianBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class ShopTixianListActivity extends BaseActivity implements
        XListView.IXListViewListener {
    private LinearLayout back;
    private TextView title;
    private TextView tvState;
    private XListView xlv;
    private TixianAdapter adapter;

    /**
     * The same instance is given to the adapter, changed by the response listener and passed back
     * through changeData.
     */
    private List<MyTixianBean.DataBean> data = new ArrayList<>();
    /**
     * Package-private so the response listener can read it directly to decide whether to clear.
     */
    int page = 1;

    // 注册由 fixHelper 提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{20367, 20368, 20369, 20370, 20371, 20372, 20373});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Accessors used by the response listener to reach the list view, data, adapter and empty
     * label.
     */
    static XListView access$000(ShopTixianListActivity activity) {
        return activity.xlv;
    }

    static List access$100(ShopTixianListActivity activity) {
        return activity.data;
    }

    static TixianAdapter access$200(ShopTixianListActivity activity) {
        return activity.adapter;
    }

    static TextView access$300(ShopTixianListActivity activity) {
        return activity.tvState;
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new ShopTixianListActivity$2(this));
        xlv.setXListViewListener(this);
    }

    @Override
    protected void initDate() {
        title.setText("提现记录");
        adapter = new TixianAdapter(this, data);
        xlv.setAdapter(adapter);
        xlv.setPullRefreshEnable(true);
        // Load-more stays enabled, and each pull asks for the next page.
        xlv.setPullLoadEnable(true);
        // The first request goes out with page 1, so its reply replaces the empty list.
        obtainData();
    }

    /**
     * 获取数据
     */
    private void obtainData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        // The page number is sent as text, together with the stored token.
        params.put("page", String.valueOf(page));
        NetUtils.getInstance().post(Default.shopTixianList, params, MyTixianBean.class, new ShopTixianListActivity$1(this), null);
    }

    @Override
    protected void initView() {
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.tv_title);
        tvState = (TextView) findViewById(R.id.tvState);
        xlv = (XListView) findViewById(R.id.xlv_view);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_shop_tixian_list;
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response listener clear the old rows before adding the fresh
        // first page.
        page = 1;
        obtainData();
    }

    @Override
    public void onLoadMore() {
        // The page is increased before the request; after the first load this asks for page 2, and
        // the listener appends rather than clears.
        page++;
        obtainData();
    }

}
