/*
 * Shows a shop's goods in two tabs, on sale and taken down. Each tab is a ShopGoodManagerFragment
 * built with a status code ("1" or "0") and the user's shop id from preferences. initDate uses the
 * pager and tab views that initView looks up, so initView must run first. Each fragment gets a
 * back reference to this activity, so it can put itself in place through setTabFragment and be
 * refreshed through refreshLeftFragment or refreshRghtFragment.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseViewPagerAdapter;
import com.dalredex.xunding.presenter.shop.fragment.ShopGoodManagerFragment;

public class ShopGoodManagerActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvUpShopGood;
    private TabLayout tlLayout;
    private ViewPager vpPagers;
    private BaseViewPagerAdapter adapter;
    int page = 1;

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{16521, 16522, 16523, 16524, 16525, 16526, 16527});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_shop_good_manager;
    }

    @Override
    protected void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvUpShopGood = (TextView) findViewById(R.id.tv_up_shop_good);
        tlLayout = (TabLayout) findViewById(R.id.tl_layout);
        vpPagers = (ViewPager) findViewById(R.id.vp_pagers);
    }

    @Override
    protected void initDate() {
        adapter = new BaseViewPagerAdapter(this);
        // The first argument is the status code given to the fragment: "1" for the on-sale tab,
        // "0" for the taken-down tab. setTabFragment uses the same "1" to recognise the left tab.
        shopGoodManagerLeftFragment = new ShopGoodManagerFragment("1", SharePrefrenceUtil.getUserShopID());
        shopGoodManagerRightFragment = new ShopGoodManagerFragment("0", SharePrefrenceUtil.getUserShopID());
        shopGoodManagerLeftFragment.setShopGoodManagerActivity(this);
        shopGoodManagerRightFragment.setShopGoodManagerActivity(this);
        // Titles and fragments are added in the same order, so title 0 (on sale) pairs with the
        // left fragment and title 1 (taken down) with the right.
        adapter.setTitles("出售中", "已下架");
        adapter.addFragments(shopGoodManagerLeftFragment, shopGoodManagerRightFragment);
        vpPagers.setAdapter(adapter);
        // setupWithViewPager builds its tabs from the pager's adapter titles, so it runs after the
        // adapter has been set.
        tlLayout.setupWithViewPager(vpPagers);
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(this);
        tvUpShopGood.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_up_shop_good) {
            // The other button starts PublicOneActivity and leaves this screen on the back stack.
            startActivity(new Intent(this, PublicOneActivity.class));
        }
    }

    /**
     * Left is the "1" (on sale) tab and right is the "0" (taken down) tab. initDate creates them
     * and setTabFragment may replace them.
     */
    ShopGoodManagerFragment shopGoodManagerLeftFragment;
    ShopGoodManagerFragment shopGoodManagerRightFragment;

    /**
     * A tab fragment that the system recreated, the one the pager shows, takes the place of the
     * new one of its type (1 left, else right).
     */
    public void setTabFragment(String type, ShopGoodManagerFragment fragment) {
        // Any type other than "1", including null, selects the right tab. Calling equals on the
        // literal keeps a null type from throwing.
        if ("1".equals(type)) {
            shopGoodManagerLeftFragment = fragment;
        } else {
            shopGoodManagerRightFragment = fragment;
        }
    }

    public void refreshLeftFragment() {
        // Both refresh methods need initDate to have created the fragments; before that the field
        // is null and the call throws.
        shopGoodManagerLeftFragment.onRefresh();
    }

    public void refreshRghtFragment() {
        shopGoodManagerRightFragment.onRefresh();
    }
}
