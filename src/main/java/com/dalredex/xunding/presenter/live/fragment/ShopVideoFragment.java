/*
 * Lists the stored shop's videos, ten per page, with pull-to-refresh and load-more. initDate loads
 * page 1, refresh resets page and load-more increments it. Each response clears mList on page 1,
 * appends that page's tvList, shows the empty text if nothing is held, and hands mList back to the
 * adapter.
 */
package com.dalredex.xunding.presenter.live.fragment;

import android.annotation.SuppressLint;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.live.adapter.ShopVideoListAdapter;
import com.dalredex.xunding.presenter.live.bean.ShopVideoBean;
import com.dalredex.xunding.utils.ConstsData;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ShopVideoFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    LRecyclerView rvView;
    private ShopVideoListAdapter videoListAdapter;

    private List<ShopVideoBean.DataBean.TvListBean> mList = new ArrayList<>();
    private TextView tvState;
    private int page=1;
    private AppCompatActivity context;
    public ShopVideoFragment(){

    }
    public ShopVideoFragment(AppCompatActivity liveListActivity){
        context = liveListActivity;
    }
    @Override
    public int getLayoutID() {
        return  R.layout.f_live_video;
    }

    @Override
    public View getLayoutView() {
        return getLayoutInflater().inflate(R.layout.f_live_video,null);
    }

    @Override
    protected void onViewCreated(View view) {
        rvView=(LRecyclerView)view.findViewById(R.id.rv_view);
        tvState=(TextView)view.findViewById(R.id.tv_state);
        // The adapter gets getActivity(), not the activity given to the constructor, and shares
        // mList.
        videoListAdapter=new ShopVideoListAdapter(mList,getActivity());
        rvView.setAdapter(new LRecyclerViewAdapter(videoListAdapter));
        rvView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
    }

    @Override
    protected void initListener() {
        rvView.setOnRefreshListener(this);
        rvView.setOnLoadMoreListener(this);
    }

    @Override
    protected void initDate() {
        obtainLiveList();
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 without clearing mList; the page-1 response clears it.
        page=1;
        obtainLiveList();
    }

    @Override
    public void onLoadMore() {
        page++;
        obtainLiveList();
    }

    /**
     * 网络获取视频list
     */
    private void obtainLiveList(){
        ShopVideoBean shopVideoBean = new ShopVideoBean();
        shopVideoBean.setPageNo(page);
        shopVideoBean.setPageSize(10);
        // The shop id comes from stored user info as a string, empty if absent.
        shopVideoBean.setShopId(SPUtils.get(getActivity(),ConstsData.UserInfo.SHOP_ID,"")+"");
        NetUtils.getInstance().commonRequest(ConstsData.BASE_URL +ConstsData.G_SHOP_VIDEO_INFO, SPUtils.getParams(getActivity(), shopVideoBean), new NetUtils.IResponseListener<ShopVideoBean>() {
            @Override
            public void onSuccess(ShopVideoBean shopVideoBean) {
                if (page == 1) {
                    mList.clear();
                }
                // Guarded against a null rvView; it ends the spinner for either refresh or
                // load-more.
                if (rvView != null) rvView.refreshComplete(1000);
                mList.addAll(shopVideoBean.getData().getTvList());
                if (mList.size() < 1) {
                    tvState.setVisibility(View.VISIBLE);
                } else {
                    tvState.setVisibility(View.GONE);
                }
                // Rows are refreshed through setDataList; no notify call is made on the wrapper
                // here.
                videoListAdapter.setDataList(mList);
            }
        });
    }
}
