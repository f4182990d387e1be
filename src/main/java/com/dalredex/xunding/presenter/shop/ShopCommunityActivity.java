/*
 * Community merchant screen that builds one tab per shop category. initDate titles the page and
 * posts the user token to the category endpoint. On success, ShopCommunityActivity$1 passes the
 * list to initTable, which pairs each category name with a ShopRecyclerViewFragment and binds the
 * pager to the tab bar. A separate path serves a single ShopListFragment: getSurCommunity requests
 * one page of shops for its tag, and the fragment's own listener handles the response.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.ListLableBean;
import com.dalredex.xunding.bean.ShopBean;
import com.dalredex.xunding.presenter.shop.bean.ShopListBean;
import com.dalredex.xunding.presenter.shop.fragment.ShopListFragment;
import com.dalredex.xunding.presenter.shop.fragment.ShopRecyclerViewFragment;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.bean.Shuxing;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseViewPagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社区化商户中的一个介绍页面
 */
public class ShopCommunityActivity extends BaseActivity implements View.OnClickListener {
    private String TAG = "ShopCommunityActivity";
    private LinearLayout back;
    private TabLayout tabLayout;
    private ViewPager homeViewpager;
    private TextView btnSearch;
    private TextView tvTitle;
    private BaseViewPagerAdapter adapter;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{19804, 19805, 19806, 19807, 19808, 19809, 19810, 19811});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets ShopCommunityActivity$1 call the private initTable.
     */
    static void access$000(ShopCommunityActivity activity, List list) {
        activity.initTable(list);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_shop_community;
    }

    @Override
    protected void initDate() {
        // Uses tvTitle, so initView must run before this.
        tvTitle.setText("社区商户");
        getParameter();
    }

    @Override
    protected void initView() {
        back = (LinearLayout) findViewById(R.id.back);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        homeViewpager = (ViewPager) findViewById(R.id.home_viewpager);
        tvTitle = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    private void getParameter() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        NetUtils.getInstance().post(Default.getShopCategory, params, ListLableBean.class, new ShopCommunityActivity$1(this), null);
    }

    private void initTable(List<Shuxing> list) {
        // A new adapter on each call, so a second reply replaces all the tabs instead of adding to
        // them.
        adapter = new BaseViewPagerAdapter(this);
        for (Shuxing shuxing : list) {
            adapter.addTitle(shuxing.getName());
            // The category id must be a decimal integer string; any other text throws
            // NumberFormatException here.
            adapter.addFragments(new ShopRecyclerViewFragment(this, Integer.parseInt(shuxing.getId())));
        }
        homeViewpager.setAdapter(adapter);
        // Runs after setAdapter so the tab bar takes its tabs and titles from the adapter's pages.
        tabLayout.setupWithViewPager(homeViewpager);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes the system's memory pressure level to Glide so its image caches shrink with it.
        Glide.get(this).trimMemory(level);
    }

    /**
     * 简单列表（ShopListFragment，按一个标签）：它的商品、它最后请求的页；getSurCommunity 取一页，getNewSurCommunity 从第一页重取
     */
    public List<ShopBean> lists = new java.util.ArrayList<>();
    public ShopListFragment listFragment;
    public int listPage = 1;

    public void getSurCommunity(int page) {
        // listFragment must be set before this call; lists then refers to the fragment's own list
        // object.
        lists = listFragment.lists;
        listPage = page;
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("parameter", String.valueOf(listFragment.requestTag));
        params.put("page", String.valueOf(page));
        // Sends the fragment's requestTag as parameter; page 3, for example, sends page "3" and
        // records listPage as 3.
        NetUtils.getInstance().post(Default.getShoppes, params, ShopListBean.class, new ShopListFragment.ShopListResponseListener(listFragment), null);
    }

    public void getNewSurCommunity() {
        // Requests the first page again.
        getSurCommunity(1);
    }
}
