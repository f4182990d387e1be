/*
 * Order management screen whose tabs come from the server. initDate links the TabLayout to the
 * pager and calls obtainList, which posts the user token to shopOrderTable.
 * ShopOrderManagerActivity$2 then adds one ShopOrderManagerListFragment2 per returned entry.
 * TableBean and its nested Bean are the reply model that NetUtils parses into. The access methods
 * give $2 the pager and the adapter.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseViewPagerAdapter;
import com.dalredex.xunding.presenter.shop.fragment.ShopOrderManagerListFragment;
import com.dalredex.xunding.presenter.shop.fragment.ShopOrderManagerListFragment2;
import com.dalredex.xunding.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderManagerActivity extends BaseActivity {
    private ImageView ivBack;
    private TabLayout tlLayout;
    private ViewPager vpPagers;
    private BaseViewPagerAdapter adapter;
    public List<ShopOrderManagerListFragment> orderFragmentList = new ArrayList<>();
    /**
     * Gets one fragment per tab entry from ShopOrderManagerActivity$2, in server order.
     */
    public List<ShopOrderManagerListFragment2> shopFragmentList = new ArrayList<>();

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{18788, 18789, 18790, 18791, 18792});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static ViewPager access$000(ShopOrderManagerActivity activity) {
        return activity.vpPagers;
    }

    static BaseViewPagerAdapter access$100(ShopOrderManagerActivity activity) {
        return activity.adapter;
    }

    @Override
    protected int getLayoutID() { return com.dalredex.xunding.R.layout.activity_shop_order_manager; }

    @Override
    protected void initView() {
        ivBack = (ImageView) findViewById(com.dalredex.xunding.R.id.iv_back);
        tlLayout = (TabLayout) findViewById(com.dalredex.xunding.R.id.tl_layout);
        vpPagers = (ViewPager) findViewById(com.dalredex.xunding.R.id.vp_pagers);
    }

    @Override
    protected void initDate() {
        // The adapter exists before obtainList so the reply handler can add pages to it. The pager
        // receives it only when the reply arrives.
        adapter = new BaseViewPagerAdapter(this);
        tlLayout.setupWithViewPager(vpPagers);
        obtainList();
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(new ShopOrderManagerActivity$1(this));
    }

    /**
     * Each successful call appends a full set of fragments and titles to the same adapter and to
     * shopFragmentList without clearing either. Calling it twice therefore gives each entry two
     * tabs.
     */
    public void obtainList() {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("token", com.dalredex.xunding.utils.SharePrefrenceUtil.getUserToken());
        NetUtils.getInstance().post(com.dalredex.xunding.utils.Default.shopOrderTable, params, TableBean.class, new ShopOrderManagerActivity$2(this), null);
    }

    /**
     * Reply model: the code and reason come from BaseMsgResonse, and data is the tab list. data
     * can be null, which $2 checks before looping.
     */
    class TableBean extends NetUtils.BaseMsgResonse {

        List<Bean> data;

        // native method bodies are supplied by fixHelper
        static {
            fixHelper.fixfunc(new int[]{13546, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public List<Bean> getData() { return data; }

        /**
         * One tab entry: id is passed to the fragment and type_name becomes the tab title.
         */
        class Bean {
            String id;
            String type_name;

            // native method bodies are supplied by fixHelper
            static {
                fixHelper.fixfunc(new int[]{25887, 25888});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public String getId() { return id; }

            public String getType_name() { return type_name; }
        }
    }
}
