/*
 * Shows the user's coupons in a pull-to-refresh, load-more list. When opened with the "select"
 * extra, it also lets the user pick one coupon and hand it back to the caller. Each fetch posts
 * the token and the current page number. CouponListListener fills the shared mList, uses the page
 * number to decide whether to clear it, and updates the adapter and the empty-state text. Refresh
 * resets the page to 1 and load-more advances it before fetching.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import java.util.HashMap;
import java.util.Map;
import com.ali.fixHelper;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.shop.adapter.MyCouponAdapter;
import com.dalredex.xunding.presenter.shop.bean.MyCouponListBean;

import java.util.ArrayList;
import java.util.List;

public class MyShopCouponActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {

    private ImageView ivBack;
    private TextView tvState;
    /**
     * Package-visible so CouponListListener can end the refresh or load-more state directly.
     */
    LRecyclerView rvView;

    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private MyCouponAdapter adapter;
    /**
     * Owned here but filled by CouponListListener; the adapter is built on this same list, so
     * changes show after notifyDataSetChanged.
     */
    private List<MyCouponListBean.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * Page to request next; a value of 1 also tells the listener to replace the list rather than
     * append to it.
     */
    private int page = 1;

    // Registers the hot-fix implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{32611, 32612, 32613, 32614, 32615, 32616, 32617, 32618});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static accessors let CouponListListener read the page, the list, the wrapping adapter
     * and the state text.
     */
    static int access$000(MyShopCouponActivity activity) {
        return activity.page;
    }

    static List access$100(MyShopCouponActivity activity) {
        return activity.mList;
    }

    static LRecyclerViewAdapter access$200(MyShopCouponActivity activity) {
        return activity.lRecyclerViewAdapter;
    }

    static TextView access$300(MyShopCouponActivity activity) {
        return activity.tvState;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_shop_coupon;
    }

    @Override
    protected void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvState = (TextView) findViewById(R.id.tvState);
        rvView = (LRecyclerView) findViewById(R.id.rv_view);
    }

    @Override
    protected void initDate() {
        adapter = new MyCouponAdapter(mList);
        // Only in select mode is the adapter given this activity, plus the id of the coupon
        // already chosen when a "coupon" extra is present.
        if (getIntent().getBooleanExtra("select", false)) {
            adapter.setActivity(this);
            if (getIntent().getStringExtra("coupon") != null) {
                adapter.setSelectId(getIntent().getStringExtra("coupon"));
            }
        }
        // The adapter is wrapped in LRecyclerViewAdapter, the type LRecyclerView takes, and the
        // first page is fetched at once.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(lRecyclerViewAdapter);
        obtainData();
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(this);
        rvView.setOnRefreshListener(this);
        rvView.setOnLoadMoreListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void obtainData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("page", String.valueOf(page));
        NetUtils.getInstance().post(Default.myShopCoupon, params, MyCouponListBean.class, new CouponListListener(this), null);
    }

    @Override
    public void onRefresh() {
        page = 1;
        obtainData();
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request, so the listener sees a number above 1 and appends.
        page++;
        obtainData();
    }

    /**
     * 选择优惠券（下单时打开本页选择）：把选中的券交回
     */
    public void onItemClick(MyCouponListBean.DataBean.ListBean listBean) {
        // Sends back the coupon id and its content with RESULT_OK; the id uses the same "coupon"
        // key that initDate reads.
        adapter.setSelectId(listBean.getId());
        Intent intent = new Intent();
        intent.putExtra("coupon", listBean.getId());
        intent.putExtra("content", listBean.getContent());
        setResult(RESULT_OK, intent);
        finish();
    }
}
