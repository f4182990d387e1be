/*
 * Shop list screen with one tab per shop category fetched from the server, plus a map button that
 * goes back to LifeCommunityActivity. initView links the tab layout to the pager through a shared
 * BaseViewPagerAdapter. initDate posts the category request with the stored user token. The
 * ShopMapListActivity$1 listener then fills that adapter and selects the starting tab when the
 * reply comes back. The adapter field is package-visible because that listener writes to it
 * directly.
 */
package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.os.Build;
import android.content.Intent;
import java.util.Map;
import java.util.HashMap;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.presenter.shop.bean.ShopClassifyBean;
import com.dalredex.xunding.R;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseViewPagerAdapter;

public class ShopMapListActivity extends BaseActivity implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{25357, 25358, 25359, 25360, 25361, 25362, 25363, 25364});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Gives the response listener access to the tab layout
    static TabLayout access$000(ShopMapListActivity activity) {
        return activity.tlTable;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_shop_map_list;
    }

    private ImageView ivShowMap;
    private TabLayout tlTable;
    private ViewPager vpPagers;

    /**
     * Back closes this screen with finish() instead of running the default back handling.
     */
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void initView() {
        ivShowMap = (ImageView) findViewById(R.id.iv_show_map);
        tlTable = (TabLayout) findViewById(R.id.tl_table);
        vpPagers = (ViewPager) findViewById(R.id.vp_pagers);
        adapter = new BaseViewPagerAdapter(this);
        vpPagers.setAdapter(adapter);
        // Tabs are built from the adapter's titles, so they stay empty until the category listener
        // adds titles and notifies the adapter.
        tlTable.setupWithViewPager(vpPagers);
    }

    /**
     * Created in initView and empty until the category reply arrives; ShopMapListActivity$1 adds
     * the pages and titles to it.
     */
    BaseViewPagerAdapter adapter;

    @Override
    protected void initDate() {
        obtanShopClasssify();
    }

    @Override
    protected void initListener() {
        ivShowMap.setOnClickListener(this);
    }

    public void onClick(View v) {
        // Only the map image gets this listener, so it is the only view handled.
        if (v == ivShowMap) {
            backToMap();
        }
    }

    public void obtanShopClasssify() {
        Map<String, String> params = new HashMap<>();
        // The token is read from shared preferences each time the request is sent.
        params.put("token", SharePrefrenceUtil.getUserToken());
        // The reply is delivered to a new ShopMapListActivity$1 bound to this activity, which
        // builds the tabs.
        NetUtils.getInstance().post(Default.getShopType, params, ShopClassifyBean.class, new ShopMapListActivity$1(this), null);
    }

    public void backToMap() {
        // Opens the life community screen and finishes this one, so it is not left on the back
        // stack.
        startActivity(new Intent(this, LifeCommunityActivity.class));
        finish();
    }
}
