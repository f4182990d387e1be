/*
 * Screen that shows shop-community goods in tabs, one tab per category. onCreate finds the views
 * and asks NetUtils for the category list. The reply callback fills labelBeanList and calls
 * proLabel, which creates a HomeFragment4 for each label, with the label's id as label_id.
 * proLabel then builds the pager adapter and ties the tabs to the pager. The title-bar text opens
 * the shop search screen.
 */
package com.dalredex.xunding;

import android.content.Intent;
import com.dalredex.xunding.bean.ListLableBean;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import java.util.HashMap;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.MyFragmentPagerAdapter;
import com.dalredex.xunding.Fragment.HomeFragment4;
import com.dalredex.xunding.bean.Shuxing;
import com.dalredex.xunding.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家社区  分类
 */

public class ShopShequFenActivity extends FragmentActivity implements View.OnClickListener {

    private TextView btnSearch;
    private LinearLayout back;
    private TextView title;
    private TabLayout tabLayout;
    private ViewPager homeViewpager;
    private List<Fragment> mFragmentList = new ArrayList<>();

    private HomeFragment4 homeFragment4;
    /**
     * A fixed array of 20 flags, all false, handed to the pager adapter; this class never writes
     * to it.
     */
    private boolean[] fragmentsUpdateFlag = new boolean[20];
    /**
     * The same instance is given to the pager adapter, and the reply callback clears and refills
     * it.
     */
    private List<Shuxing> labelBeanList = new ArrayList<>();
    private MyFragmentPagerAdapter pagerAdapter;
    private GsonUtil gsonUtil;

    static {
        //    注册本地方法的实现
        fixHelper.fixfunc(new int[]{31584, 31585, 31586, 31587, 31588, 31589, 31590});
        //    永不成立的分支，只为保留对 Exists0 的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static List access$000(ShopShequFenActivity activity) {
        return activity.labelBeanList;
    }

    static void access$100(ShopShequFenActivity activity) {
        activity.proLabel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_shequ_fen);
        initView();
        // Runs after initView, so the tab layout and pager already exist when the reply arrives.
        initDate();
    }

    private void getParameter() {
        // Posts an empty parameter map; ListLableBean.class is the type the callback casts the
        // result to.
        NetUtils.getInstance().post(Default.getShopCategory, new HashMap<String, String>(), ListLableBean.class, new ShopShequFenActivity$2(this), null);
    }

    private void initView() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new ShopShequFenActivity$1(this));
        title = (TextView) findViewById(R.id.title);
        title.setText("商家社区");
        btnSearch = (TextView) findViewById(R.id.share);
        btnSearch.setText("找商家");
        btnSearch.setOnClickListener(this);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        homeViewpager = (ViewPager) findViewById(R.id.home_viewpager);
    }

    private void initDate() {
        gsonUtil = new GsonUtil();
        getParameter();
    }

    private void initViewPager() {
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, labelBeanList, fragmentsUpdateFlag);
        homeViewpager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(homeViewpager);
    }

    private void proLabel() {
        // 每个标签一页商品
        mFragmentList.clear();
        // Example: three labels produce three fragments in server order, each with its own
        // label_id.
        for (Shuxing label : labelBeanList) {
            // After the loop, homeFragment4 holds the last fragment created.
            homeFragment4 = new HomeFragment4();
            Bundle bundle = new Bundle();
            bundle.putString("label_id", label.getId());
            homeFragment4.setArguments(bundle);
            mFragmentList.add(homeFragment4);
        }
        // A new adapter is built on each call, so a second reply replaces the pages instead of
        // adding to them.
        initViewPager();
    }

    @Override
    public void onClick(View v) {
        // 搜索：按地区、分类找商家
        startActivity(new Intent(this, ShopIndexActivity.class));
    }
}
