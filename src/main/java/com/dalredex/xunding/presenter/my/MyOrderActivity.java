/*
 * Shows the user's orders as swipeable tabs. Tab titles are fetched from the server first:
 * MyOrderResponseListener copies each returned type_name into titles and then calls obtainList.
 * obtainList builds five order fragments, attaches them to the ViewPager and links the TabLayout.
 * Tapping the back image closes the screen through MyOrderClickListener. titles is package-private
 * state that the listener writes before obtainList reads it.
 */
package com.dalredex.xunding.presenter.my;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseViewPagerAdapter;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.view.XListView;

import java.util.List;

public class MyOrderActivity extends BaseActivity {
    private ImageView ivBack;
    private TabLayout tlLayout;
    private ViewPager vpPagers;
    private BaseViewPagerAdapter adapter;
    private XListView xlvView;
    /**
     * Written by MyOrderResponseListener, one entry per returned type, before obtainList hands it
     * to the adapter; it stays null until a successful response arrives.
     */
    String[] titles;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_myorder;
    }

    @Override
    protected void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_order_back);
        tlLayout = (TabLayout) findViewById(R.id.tb_myorder_tabs);
        vpPagers = (ViewPager) findViewById(R.id.vp_myorder_pagers);
    }

    @Override
    protected void initDate() {
        // No parameters are sent; the reply is parsed into TableBean and given to
        // MyOrderResponseListener, which builds the tabs only on success.
        NetUtils.getInstance().post(Default.getMyOrderTable, null, TableBean.class, new MyOrderResponseListener(this), null);

    }

    /**
     * Called by the response listener once titles has been filled.
     */
    public void obtainList() {
        adapter = new BaseViewPagerAdapter(new Fragment[]{
                FragmentFactory.getFragmentMultImpl(AllOrderFragment.class),
                FragmentFactory.getFragmentMultImpl(OutScoreFragment.class),
                FragmentFactory.getFragmentMultImpl(OutShouHuoFragment.class),
                FragmentFactory.getFragmentMultImpl(OutEvaluateFragmen.class),
                FragmentFactory.getFragmentMultImpl(OutTuiKuanFragment.class),}, getSupportFragmentManager());
        adapter.setTitles(titles);
        vpPagers.setAdapter(adapter);
        vpPagers.setCurrentItem(0);
        // A limit of 5 pages on each side keeps all five fragments alive from any selected tab, so
        // they are not recreated while swiping.
        vpPagers.setOffscreenPageLimit(5);
        // Linked after setAdapter so the tabs are created from the adapter's pages.
        tlLayout.setupWithViewPager(vpPagers);

    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(new MyOrderClickListener(this));
    }

    /**
     * Reply shape: the inherited result code plus a list of entries whose type_name becomes a tab
     * title; id is carried but not read here.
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
}
