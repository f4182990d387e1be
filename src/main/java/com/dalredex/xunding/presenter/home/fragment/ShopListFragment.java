package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import java.util.Map;
import java.util.HashMap;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.Default;
import android.support.v7.widget.LinearLayoutManager;
import android.view.animation.TranslateAnimation;
import com.dalredex.xunding.R;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.home.adapter.ShopMapListAdapter;
import com.dalredex.xunding.presenter.home.bean.MapShopListBean;
import com.dalredex.xunding.presenter.shop.adapter.ShopLeftAdapter;
import com.dalredex.xunding.presenter.shop.bean.ShopLeftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint is silenced for the activity-taking constructor. Recreation through the empty constructor
 * leaves context null.
 */
@SuppressLint("ValidFragment")
public class ShopListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnRefreshListener, OnLoadMoreListener {
    private BaseActivity context;
    private LRecyclerView rvView;
    public View animView;
    private TextView tvState;
    private ShopMapListAdapter videoListAdapter;
    private SwipeRefreshLayout swReresh;
    private List<MapShopListBean.DataBean> mList = new ArrayList<>();
    /**
     * An empty string means no position has been set yet. setLatAndLng fills this in.
     */
    private String lng = "";
    private String lat = "";
    /**
     * Page numbering starts at 1, and access$102 lets the listener classes change it.
     */
    private int page = 1;
    private LRecyclerView rvLeftView;
    private ShopLeftAdapter shopLeftAdapter;
    private List<ShopLeftBean.DataBean> mLeftList = new ArrayList<>();
    LRecyclerViewAdapter lRecyclerViewAdapter;
    private LRecyclerViewAdapter leftAdapter;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{29386, 29387, 29388, 29389, 29390, 29391, 29392, 29393, 29394, 29395, 29396, 29397,
                29398});
        // SDK_INT is never zero or below on a device, so this branch does not run.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The static accessors below let the listener classes in this package read and write private
     * fields. Their numbering must stay matched to those callers.
     */
    static SwipeRefreshLayout access$000(ShopListFragment fragment) {
        return fragment.swReresh;
    }

    static int access$100(ShopListFragment fragment) {
        return fragment.page;
    }

    /**
     * This sets page and returns the same value, so callers can assign and use the result in one
     * expression.
     */
    static int access$102(ShopListFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    static List access$200(ShopListFragment fragment) {
        return fragment.mList;
    }

    static TextView access$300(ShopListFragment fragment) {
        return fragment.tvState;
    }

    static LRecyclerView access$400(ShopListFragment fragment) {
        return fragment.rvView;
    }

    static List access$500(ShopListFragment fragment) {
        return fragment.mLeftList;
    }

    static LRecyclerView access$600(ShopListFragment fragment) {
        return fragment.rvLeftView;
    }

    static LRecyclerViewAdapter access$700(ShopListFragment fragment) {
        return fragment.leftAdapter;
    }

    public ShopListFragment(){

    }

    public ShopListFragment(BaseActivity context) {
        this.context = context;
    }

    /**
     * The empty string is the starting value before obtainDate picks a type.
     */
    String currentType = "";

    @Override
    protected void onViewCreated(View mView) {
        obtainLeftDate();
        obtainDate(currentType);
    }

    @Override
    protected void initListener() {
        View mView = getView();
        swReresh = (SwipeRefreshLayout) mView.findViewById(R.id.sw_refresh);
        rvView = (LRecyclerView) mView.findViewById(R.id.rv_view);
        tvState = (TextView) mView.findViewById(R.id.tv_state);
        rvLeftView = (LRecyclerView) mView.findViewById(R.id.rv_left_view);
        swReresh.setOnRefreshListener(this);
        rvView.setPullRefreshEnabled(false);
        rvView.setOnLoadMoreListener(this);
        rvView.addOnScrollListener(new ShopListFragment$9(this));
        rvLeftView.setOnRefreshListener(new ShopListFragment$5(this));
        rvLeftView.setOnLoadMoreListener(new ShopListFragment$6(this));
    }

    public void outAnim(View animView) {
        if (viewAnimShow) {
            viewAnimShow = false;
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, animView.getHeight() * 2);
            animation.setDuration(300);
            animation.setAnimationListener(new ShopListFragment$3(this, animView));
            animView.startAnimation(animation);
        }
    }

    public void inAnim(View animView) {
        if (!viewAnimShow) {
            viewAnimShow = true;
            TranslateAnimation animation = new TranslateAnimation(0, 0, animView.getHeight() * 2, 0);
            animation.setDuration(300);
            animation.setAnimationListener(new ShopListFragment$4(this, animView));
            animView.startAnimation(animation);
        }
    }
    /**
     * Starts true, meaning the animated view is shown. outAnim and inAnim are paired with this
     * flag.
     */
    public boolean viewAnimShow = true;

    /**
     * The parameter order is lng then lat, which is the reverse of the method name.
     */
    public void setLatAndLng(String lng, String lat, String currentCityName) {
        this.lng = lng;
        this.lat = lat;
    }

    public void setAnimView(View animView) {
        this.animView = animView;
    }

    @Override
    protected void initDate() {
        if (context == null) {
            context = (BaseActivity) getActivity();
        }
        if (getArguments() != null) {
            currentType = getArguments().getString("type", "");
        }
        videoListAdapter = new ShopMapListAdapter(mList, context);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(videoListAdapter);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        rvView.setAdapter(lRecyclerViewAdapter);
        shopLeftAdapter = new ShopLeftAdapter(mLeftList);
        shopLeftAdapter.setIResult(new ShopListFragment$7(this));
        leftAdapter = new LRecyclerViewAdapter(shopLeftAdapter);
        rvLeftView.setLayoutManager(new LinearLayoutManager(context));
        rvLeftView.addItemDecoration(new ShopListFragment$8(this));
        rvLeftView.setAdapter(leftAdapter);
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_shop_list;
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    public void obtainDate(String currentIndex) {
        currentType = currentIndex;
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("type", currentIndex);
        params.put("classify", mCurrentShopClassifId);
        params.put("page", String.valueOf(page));
        NetUtils.getInstance().post(Default.getMapShopList, params, MapShopListBean.class, new ShopListFragment$1(this), null);
    }


    @Override
    public void onRefresh() {
        page = 1;
        obtainDate(currentType);
    }

    @Override
    public void onLoadMore() {
        page++;
        obtainDate(currentType);
    }


    public void obtainLeftDate() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("type", currentType);
        params.put("page", String.valueOf(leftPage));
        NetUtils.getInstance().post(Default.getShopLeftClassify, params, ShopLeftBean.class, new ShopListFragment$2(this), null);
    }

    /**
     * An empty string means no left-hand category has been chosen.
     */
    public String mCurrentShopClassifId = "";
    /**
     * The left list keeps its own page counter, separate from page.
     */
    int leftPage = 1;



}
