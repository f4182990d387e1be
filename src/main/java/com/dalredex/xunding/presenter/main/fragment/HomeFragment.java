/*
 * Builds the home tab: a city label, a row of category shortcut buttons and a RecyclerView driven
 * by HomeRecyclerAdapter. onViewCreated wires the views, gives the adapter a HomeMidPageFragment,
 * and starts obtainData, which posts the token and coordinates to Default.getHomeNew. On a good
 * reply, showData records whether the device is on Wi-Fi, rebuilds the shortcuts, fills the shared
 * list with one DataBean per row, and hands the merged agility groups to the middle fragment. The
 * middle row's ViewPager gets its pager adapter lazily, when that row is attached to the window.
 */
package com.dalredex.xunding.presenter.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalredex.xunding.APP;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.adapter.HomeRecyclerAdapter;
import com.dalredex.xunding.presenter.adapter.TopViewType;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.base.BaseViewPagerAdapter;
import com.dalredex.xunding.presenter.home.ShopMapListActivity;
import com.dalredex.xunding.presenter.home.bean.HomeNewBean;
import com.dalredex.xunding.presenter.home.fragment.HomeMidPageFragment;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页：定位城市、分类入口，以及 HomeRecyclerAdapter 的列表（轮播图、入口、特色商品、众筹项目），数据来自 Default.getHomeNew。
 */
public class HomeFragment extends BaseFragment {

    /** 列表的行数：三行头部（HomeRecyclerAdapter 设定）加一行中部 */
    private static final int ROWS = 4;

    private TextView tvCity;
    private LinearLayout llShortcuts;
    private RecyclerView rvHome;
    private HomeRecyclerAdapter adapter;
    /**
     * The same instance handed to HomeRecyclerAdapter; showData clears and refills it in place and
     * then calls notifyDataSetChanged, so this field is never reassigned.
     */
    private List<HomeNewBean.DataBean> list = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    protected void onViewCreated(View view) {
        tvCity = (TextView) view.findViewById(R.id.tv_city);
        llShortcuts = (LinearLayout) view.findViewById(R.id.ll_shortcuts);
        rvHome = (RecyclerView) view.findViewById(R.id.rv_home);
        // Fills the label right away with the current Default.cityName, because setCity does not
        // store its value for a later view.
        setCity(Default.cityName);

        adapter = new HomeRecyclerAdapter(list, (BaseActivity) getActivity());
        // Must be set before any child attaches, since both the attach listener and showData read
        // adapter.recommendFragment.
        adapter.recommendFragment = new HomeMidPageFragment((BaseActivity) getActivity());
        rvHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHome.setAdapter(adapter);
        // 中部一行出现时，它的分页里放众筹项目页
        rvHome.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                // NO_POSITION while the child is not bound to an adapter item; the check below
                // skips that case.
                int position = rvHome.getChildAdapterPosition(child);
                // 头部各行也有同编号的分页：放好页面的那个已换了编号（页面才放进这一行），再出现时不再找到
                ViewPager pager = (ViewPager) child.findViewById(R.id.vp_item_home_pagers);
                if (position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == TopViewType.MID_VIEW.ordinal()
                        && pager != null) {
                    pager.setId(View.generateViewId());
                    // getChildFragmentManager makes the middle fragment a child of this fragment;
                    // every setup reuses the same recommendFragment instance.
                    BaseViewPagerAdapter pagerAdapter = new BaseViewPagerAdapter(new Fragment[]{adapter.recommendFragment}, getChildFragmentManager());
                    pagerAdapter.addTitle("众筹");
                    // The adapter and its "众筹" title are set before setupWithViewPager, which
                    // builds the tabs from the pager adapter's page titles.
                    pager.setAdapter(pagerAdapter);
                    ((TabLayout) child.findViewById(R.id.tl_item_home_layout)).setupWithViewPager(pager);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
            }
        });
        // Loads once per view creation; the method is public so callers can trigger a reload.
        obtainData();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initDate() {
    }

    /**
     * 定位完成后由主界面调用
     */
    public void setCity(String cityName) {
        // The host may call this before onViewCreated has found the label, and then the text is
        // dropped; onViewCreated later reads Default.cityName instead.
        if (tvCity != null) {
            tvCity.setText(cityName);
        }
    }

    /**
     * Posts token, lng and lat (String.valueOf of Default's coordinates) to Default.getHomeNew.
     * Only a live view and a reply with SUCCES_CODE and non-null data reach showData; any other
     * reply toasts its parsed reason, and a network failure toasts NetUtils.ERROR_MSG if still
     * attached.
     */
    public void obtainData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("lng", String.valueOf(Default.longitude));
        params.put("lat", String.valueOf(Default.latitude));
        NetUtils.getInstance().post(Default.getHomeNew, params, HomeNewBean.class, new NetUtils.IResponseListener<HomeNewBean>() {
            @Override
            public void onSuccess(HomeNewBean bean) {
                // The reply can arrive after the view is gone; llShortcuts and the adapter would
                // then belong to a destroyed view.
                if (getView() == null) {
                    return;
                }
                if (bean.getCode() != NetUtils.SUCCES_CODE || bean.getData() == null) {
                    Toast.makeText(getActivity(), NetUtils.parseReason(bean), Toast.LENGTH_SHORT).show();
                    return;
                }
                showData(bean.getData());
            }
        }, new NetUtils.IFailureListener() {
            @Override
            public void onFailure(Throwable t) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Calls getActivity() with no null check, relying on onSuccess having checked getView() first.
     */
    private void showData(HomeNewBean.DataBean data) {
        // 直播列表按是否连着 WIFI 决定要不要先提示流量
        NetworkInfo network = ((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Sets a global flag read outside this class; it is false when there is no active network
        // at all.
        APP.isNetworkWifi = network != null && network.getType() == ConnectivityManager.TYPE_WIFI;

        // Cleared first, so a repeated load replaces the shortcuts instead of appending a second
        // set.
        llShortcuts.removeAllViews();
        if (data.getIndextype() != null) {
            for (final HomeNewBean.DataBean.IndextypeBean type : data.getIndextype()) {
                TextView item = new TextView(getActivity());
                item.setText(type.getType_name());
                item.setGravity(Gravity.CENTER);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 分类入口：打开周边这一类的店铺
                        startActivity(new Intent(getActivity(), ShopMapListActivity.class).putExtra("type", type.getId()));
                    }
                });
                // Width 0 with weight 1 splits the row equally: four categories each take a
                // quarter.
                llShortcuts.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }

        // 头部各行读自己位置上的数据（list.get(i)），中部一行放众筹项目
        list.clear();
        // Each of the ROWS entries is the same DataBean object, so all four rows see the full
        // reply.
        for (int i = 0; i < ROWS; i++) {
            list.add(data);
        }
        adapter.notifyDataSetChanged();

        List<HomeNewBean.DataBean.AgilityDataBean.Bean> agility = new ArrayList<>();
        HomeNewBean.DataBean.AgilityDataBean groups = data.getAgilityData();
        if (groups != null) {
            // Concatenates group1, group2 and group3 in that order and skips null groups; for
            // example, groups of 2, null and 3 items give 5.
            for (List<HomeNewBean.DataBean.AgilityDataBean.Bean> group : new List[]{groups.getGroup1(), groups.getGroup2(), groups.getGroup3()}) {
                if (group != null) {
                    agility.addAll(group);
                }
            }
        }
        // Runs even when groups is null, and then passes an empty list.
        adapter.recommendFragment.addDatas(agility);
    }
}
