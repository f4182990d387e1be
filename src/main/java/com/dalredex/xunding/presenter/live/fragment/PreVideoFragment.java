/*
 * Lists a shop's live previews in a list with pull-to-refresh and load-more, backed by the
 * server's paged endpoint. mList is shared by the adapter, the wrapping LRecyclerViewAdapter and
 * the request callback. page tracks which page the next request asks for. initDate loads the first
 * page, refresh resets page to 1 and load-more increments it. Each successful response merges into
 * mList and toggles the empty-state text.
 */
package com.dalredex.xunding.presenter.live.fragment;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseViewStateFragment;
import com.dalredex.xunding.presenter.live.adapter.PreVideoListAdapter;
import com.dalredex.xunding.presenter.live.bean.PreLiveListBean;
import com.dalredex.xunding.utils.ConstsData;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 完成版预告视频
 */
@SuppressLint("ValidFragment")
public class PreVideoFragment extends BaseViewStateFragment implements SwipeRefreshLayout.OnRefreshListener, OnRefreshListener, OnLoadMoreListener {
    private LRecyclerView rvView;
    private TextView tvState;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private PreVideoListAdapter videoListAdapter;
    /**
     * The page requested next; 1 means the response replaces mList.
     */
    private int page = 1;
    private List<PreLiveListBean.DataBean> mList = new ArrayList<>();
    /**
     * Set only by the one-argument constructor and passed to the adapter. If the framework
     * recreates the fragment through the no-argument constructor, it stays null.
     */
    private BaseActivity context;

    /**
     * Clears the adapter's list, which setDataList made mList, before reloading page 1, so the
     * list is empty while the request is in flight.
     */
    @Override
    public void onRefresh() {
        page = 1;
        videoListAdapter.getDataList().clear();
        obtainLiveList();
    }

    public PreVideoFragment(){

    }
    public PreVideoFragment(BaseActivity context){
        this.context=context;
    }
    @Override
    public int getLayoutID() {
        return R.layout.f_finished_live;
    }

    @Override
    public View getLayoutView() {
        return getLayoutInflater().inflate(R.layout.f_pre_video, null);
    }

    @Override
    protected void onViewCreated(View view) {

        rvView = (LRecyclerView) view.findViewById(R.id.rv_view);
        tvState = (TextView) view.findViewById(R.id.tv_state);
        videoListAdapter = new PreVideoListAdapter(mList,context);
        // 列表与适配器共用 mList，回调中只需刷新
        videoListAdapter.setDataList(mList);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(videoListAdapter);
        rvView.setAdapter(lRecyclerViewAdapter);
        rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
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
    public void onLoadMore() {
        // Advances page before requesting; after the first load, this fetches page 2.
        page++;
        obtainLiveList();
    }

    public void obtainLiveList() {
        PreLiveListBean bean = new PreLiveListBean();
        // Identity 2 and the stored shop id select which previews come back, page which of them.
        bean.setIdentity(2);
        bean.setShopId(SPUtils.get(getActivity(), ConstsData.UserInfo.SHOP_ID, "") + "");
        bean.setPageNo(page);
        NetUtils.getInstance().commonRequest(ConstsData.BASE_URL + ConstsData.LIVE_PRE_LIST, SPUtils.getParams(getActivity(), bean), new NetUtils.IResponseListener<PreLiveListBean>() {
            @Override
            public void onSuccess(PreLiveListBean bean) {
                // Only page 1 replaces the list; later pages append. Either ends the refresh or
                // the load-more.
                if (page == 1) {
                    mList.clear();
                }
                // Guarded against a null rvView before the spinner is ended.
                if (rvView != null)
                    rvView.refreshComplete(1000);
                mList.addAll(bean.getData());
                // The empty-state text shows only when the loaded pages together hold no item.
                if (mList.size() < 1) {
                    tvState.setVisibility(View.VISIBLE);
                } else {
                    tvState.setVisibility(View.GONE);
                }
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
    }
}
