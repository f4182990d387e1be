package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseViewPagerAdapter;

/**
 * Screen listing shops in tabs, with a way back to the map; most behaviour sits in native methods.
 */
public class ShopMapListActivity extends BaseActivity implements View.OnClickListener {

    static {
        // Registers this class's method ids with fixHelper before any instance exists; keep these
        // ids in step with the native methods declared here.
        fixHelper.fixfunc(new int[]{25357, 25358, 25359, 25360, 25361, 25362, 25363, 25364});
        // SDK_INT is at least 1 on any Android device, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Gives the response listener access to the tab layout
    static TabLayout access$000(ShopMapListActivity activity) {
        return activity.tlTable;
    }

    @Override
    protected native int getLayoutID();

    private ImageView ivShowMap;
    private TabLayout tlTable;
    private ViewPager vpPagers;

    public native void onBackPressed();

    @Override
    protected native void initView();

    /**
     * Package-visible so listeners in this package can reach it.
     */
    BaseViewPagerAdapter adapter;

    @Override
    protected native void initDate();

    @Override
    protected native void initListener();

    public native void onClick(View v);

    public native void obtanShopClasssify();

    public native void backToMap();
}
