package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.Shuxing;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseViewPagerAdapter;

import java.util.List;

/**
 * 社区化商户中的一个介绍页面
 */
public class ShopCommunityActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Fixed log tag.
     */
    private String TAG = "ShopCommunityActivity";
    private LinearLayout back;
    private TabLayout tabLayout;
    private ViewPager homeViewpager;
    private TextView btnSearch;
    private TextView tvTitle;
    /**
     * Pager adapter built from the label list once it arrives.
     */
    private BaseViewPagerAdapter adapter;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{19804, 19805, 19806, 19807, 19808, 19809, 19810, 19811});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the network callback build the tabs, since initTable is private.
     */
    static void access$000(ShopCommunityActivity activity, List list) {
        activity.initTable(list);
    }

    @Override
    protected native int getLayoutID();

    @Override
    protected native void initDate();

    @Override
    protected native void initView();

    @Override
    protected native void initListener();

    @Override
    public native void onClick(View v);

    /**
     * Requests the label list; the result reaches initTable through access$000.
     */
    private native void getParameter();

    /**
     * Builds the tabs and pages from the list; an empty list leaves the pager with no pages.
     */
    private native void initTable(List<Shuxing> list);

    /**
     * Reacts to memory pressure from the system at the given level.
     */
    @Override
    public native void onTrimMemory(int level);
}
