/*
 * Shows the user's published goods as three tabs. The tab titles come from a server request.
 * MyPublishShopResponseListener copies the reply into titles before calling obtainList, which
 * attaches the three fragments to the ViewPager and links the TabLayout. The back image closes the
 * screen through MyPublishShopClickListener.
 */
package com.dalredex.xunding.presenter.my;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseViewPagerAdapter;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.view.XListView;

import java.util.List;

public class MyPublishShopActivity extends BaseActivity {

    private ImageView ivBack;
    private TabLayout tlLayout;
    private ViewPager vpPagers;
    private BaseViewPagerAdapter adapter;
    private XListView xlvView;
    /**
     * Filled by MyPublishShopResponseListener with one title per returned entry; null until then.
     */
    String[] titles;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_publish_shop;
    }

    @Override
    protected void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_mypublish_back);
        tlLayout = (TabLayout) findViewById(R.id.tl_mypublish_tabs);
        vpPagers = (ViewPager) findViewById(R.id.vp_mypublish_pagers);
    }

    @Override
    protected void initDate() {
        // Sends no parameters; the reply is parsed into TableBean and given to
        // MyPublishShopResponseListener.
        NetUtils.getInstance().post(Default.getMyPublishShopTable, null, TableBean.class, new MyPublishShopResponseListener(this), null);

    }

    /**
     * Called by the response listener once titles is set.
     */
    public void obtainList() {
        adapter = new BaseViewPagerAdapter(new Fragment[]{
                FragmentFactory.getFragmentMultImpl(PublishShopFragment.class),
                FragmentFactory.getFragmentMultImpl(SellOutFragment.class),
                FragmentFactory.getFragmentMultImpl(BuyFragment.class)
        }, getSupportFragmentManager());
        adapter.setTitles(titles);
        vpPagers.setAdapter(adapter);
        vpPagers.setCurrentItem(0);
        // With three pages, a limit of 3 keeps all of them in memory whichever tab is selected.
        vpPagers.setOffscreenPageLimit(3);
        // Linked after setAdapter so the tabs are built from the adapter's pages.
        tlLayout.setupWithViewPager(vpPagers);


    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(new MyPublishShopClickListener(this));
    }

    /**
     * Reply shape: the inherited result code plus entries whose type_name becomes a tab title.
     */
    class TableBean extends NetUtils.BaseMsgResonse {
        List<Bean> data;

        public List<Bean> getData() {
            return data;
        }

        class Bean {
            String id;
            String type_name;

            public String getId() {
                return id;
            }

            public String getType_name() {
                return type_name;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passing the result to the superclass lets the support activity route it to any fragment
        // that started the request.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
