/*
 * Lists the goods of the current live, ten per page, with pull-to-refresh and load-more. The list
 * reloads from page 1 on every resume. Refresh resets page and load-more increments it. Each
 * response replaces mList on page 1 or appends to it on later pages, then updates the empty state
 * and the total count. Tapping an item opens ShopDetailsActivity for that good, tagged with the
 * live id. Both the request and the tap parse MyApplication's liveId as an int, so it must hold a
 * number.
 */
package com.dalredex.xunding.presenter.live.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseViewStateFragment;
import com.dalredex.xunding.presenter.shop.ShopDetailsActivity;
import com.dalredex.xunding.presenter.live.adapter.LiveShopListAdapter;
import com.dalredex.xunding.presenter.live.bean.LiveShopBean;
import com.dalredex.xunding.utils.Constants;
import com.dalredex.xunding.utils.ConstsData;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
@SuppressLint("ValidFragment")
public class ShopListFragment extends BaseViewStateFragment implements OnLoadMoreListener, OnRefreshListener, LiveShopListAdapter.IBack {
    private LRecyclerView rvView;

    private LiveShopListAdapter listAdapter;
    private TextView tvState, tvAllNum;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private List<LiveShopBean.DataBean.GoodListBean> mList = new ArrayList<>();
    boolean isMajor = false;
    /**
     * The page requested next; 1 makes the response replace the list.
     */
    int page = 1;
    private BaseActivity content;
    public ShopListFragment(){

    }
    public ShopListFragment(BaseActivity content){

        this.content= content;

    }
    @Override
    public int getLayoutID() {
        return R.layout.base_recyclerview;
    }

    @Override
    public View getLayoutView() {
        return getLayoutInflater().inflate(R.layout.base_recyclerview, null);
    }

    @Override
    protected void onViewCreated(View view) {

        rvView = (LRecyclerView) view.findViewById(R.id.rv_view);
        tvState = (TextView) view.findViewById(R.id.tv_state);
        tvAllNum = (TextView) view.findViewById(R.id.tv_all_num);
        listAdapter = new LiveShopListAdapter(mList, content);
        listAdapter.setICallBack(this);
        // 列表与适配器共用 mList，回调中只需刷新
        listAdapter.setDataList(mList);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(listAdapter);
        rvView.setAdapter(lRecyclerViewAdapter);
        rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void initListener() {
        rvView.setOnRefreshListener(this);
        rvView.setOnLoadMoreListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listAdapter = null;
    }
Intent floatWindowService;
    /**
     * LiveShopListAdapter calls this through IBack with an index into mList; the good's id is
     * passed as a string.
     */
    @Override
    public void onDetail(int position) {
        Intent intent = new Intent(getActivity(), ShopDetailsActivity.class).putExtra(ConstsData.Goods.GOODS_ID, String.valueOf(mList.get(position).getGoodId()));
        // Both the request and the detail page take the id of the live being shown.
        intent.putExtra("live_id", Integer.parseInt(MyApplication.getInstance().liveId));
        getActivity().startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, replacing the list.
        page = 1;
        obtainData();
    }

    @Override
    protected void initDate() {
    }

    @Override
    public void onRefresh() {
        // mList is not cleared here; the old rows stay until the page-1 response replaces them.
        page = 1;
        obtainData();
    }

    @Override
    public void onLoadMore() {
        page++;
        obtainData();
    }

    /**
     * 获取商品列表
     */
    private void obtainData() {
        LiveShopBean liveShopBean = new LiveShopBean();
        // For example, after one load-more, page is 2 and the request asks for the second block of
        // ten.
        liveShopBean.setPageNo(page);
        liveShopBean.setPageSize(10);

        liveShopBean.setLiveId(Integer.parseInt(MyApplication.getInstance().liveId));
        NetUtils.getInstance().commonRequest(Constants.BASE_URL + Constants.G_LIVESHOPPING_LIST, SPUtils.getParams(getActivity(), liveShopBean), new NetUtils.IResponseListener<LiveShopBean>() {
            @Override
            public void onSuccess(LiveShopBean liveShopBean) {
                if (page == 1) {
                    mList.clear();
                }
                // Runs on every response and ends whichever of refresh or load-more is showing.
                rvView.refreshComplete(1000);
                mList.addAll(liveShopBean.getData().getGoodList());
                tvState.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
                // A null totalCounts shows 0. Otherwise the server's string is shown as it is, so
                // it can differ from the number of rows loaded so far.
                tvAllNum.setText(null == liveShopBean.getData().getTotalCounts() ? "0" : liveShopBean.getData().getTotalCounts());
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setIsMajor(boolean isMajor) {
        this.isMajor = isMajor;
    }

}
