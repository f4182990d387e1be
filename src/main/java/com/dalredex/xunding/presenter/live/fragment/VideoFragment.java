/*
 * Shows a list of videos fetched from the server's /content/videoList endpoint in an
 * LRecyclerView, with a status TextView that covers the list while a request runs or when nothing
 * comes back. onViewCreated builds the adapter chain, initDate makes the first request, and
 * initListener lets a tap on the status text retry it. Every request goes through obtainLiveList,
 * whose async callback fills mList, hands it to the adapter and settles the status view. page is
 * the only paging state and is moved by the refresh and load-more callbacks.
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
import com.github.jdsjlzx.recyclerview.ProgressStyle;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.live.adapter.VideoListAdapter;
import com.dalredex.xunding.presenter.live.bean.VideoListBean;
import com.dalredex.xunding.utils.InterfaceUtils;
import com.dalredex.xunding.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lint suppression is needed because the fragment has a constructor with arguments; with the
 * no-argument constructor, context stays null and is passed on as null to the adapter and
 * NetUtils.
 */
@SuppressLint("ValidFragment")
public class VideoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener,
        OnRefreshListener
{
    private LRecyclerView rvView;
    private TextView      tvState;
    BaseActivity context;

    public VideoFragment(){

    }

    public VideoFragment(BaseActivity context){
        this.context = context;
    }

    @Override protected void onViewCreated(View view){
        tvState = (TextView)view.findViewById(R.id.tv_state);
        rvView = (LRecyclerView)view.findViewById(R.id.rv_view);
        videoListAdapter = new VideoListAdapter(context);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(videoListAdapter);
        rvView.setAdapter(lRecyclerViewAdapter);
        rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvView.setRefreshProgressStyle(ProgressStyle.SquareSpin);
        rvView.setLoadingMoreProgressStyle(ProgressStyle.SquareSpin);
        rvView.setArrowImageView(R.drawable.iconfont_downgrey);
        rvView.setOnRefreshListener(this);
        rvView.setOnLoadMoreListener(this);
        // Pull-to-refresh and load-more are both switched off, so gestures do not trigger
        // onRefresh or onLoadMore while these flags stay false.
        rvView.setPullRefreshEnabled(false);
        rvView.setLoadMoreEnabled(false);
    }

    @Override public void onRefresh(){
        page = 1;
        obtainLiveList();
    }

    @Override public void onLoadMore(){
        page++;
        obtainLiveList();
    }

    private VideoListAdapter       videoListAdapter;
    LRecyclerViewAdapter   lRecyclerViewAdapter;
    List<VideoListBean.DataBean.TvListBean> mList = new ArrayList<>();
    private int page = 1;

    public void obtainLiveList(){
        // The list is emptied and the status view is shown with blank text before each request, so
        // the view covers the list until the callback either hides it or writes the empty-list
        // message.
        mList.clear();
        tvState.setVisibility(View.VISIBLE);
        tvState.setText("");
        NetUtils.getInstance(context).getAsync(InterfaceUtils.COMMON_URL + "/content/videoList",
                new HashMap<String, String>(),
                VideoListBean.class,
                new NetUtils.IResponseListener<VideoListBean>()
                {
                    @Override public void onSuccess(VideoListBean listBean){
                        // A code of -2, or any code other than 1, leaves the list and the status
                        // view as they are; only code 1 with a non-empty tv_list updates the
                        // adapter.
                        if (listBean.getCode() != -2) {
                            if (listBean.getCode() == 1) {
                                if (listBean.getData().getTv_list().size() > 0) {
                                    mList.addAll(mList.size(), listBean.getData().getTv_list());
                                    videoListAdapter.setDataList(mList);
                                    videoListAdapter.notifyDataSetChanged();
                                    tvState.setVisibility(View.GONE);
                                } else {
                                    // Steps page back after an empty answer so a later load-more
                                    // asks for the same page again, but never below 1: page 3
                                    // becomes 2, while page 1 stays 1.
                                    if(page-1>0){
                                        page--;
                                    }
                                    tvState.setText("暂无可播放视屏...");
                                }
                            }
                        }
                        // refreshComplete runs for every callback whatever the code, so the
                        // refresh header is reset even on failure codes; the null check covers a
                        // callback arriving while rvView is unset.
                        if (rvView != null)
                            rvView.refreshComplete();
                    }
                });
    }

    @Override protected void initDate(){
        obtainLiveList();
    }

    @Override protected void initListener(){
        tvState.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v){
                obtainLiveList();
            }
        });
    }

    @Override public int getLayoutID(){
        return R.layout.fragment_live_vedio;
    }

    @Override public View getLayoutView(){
        return View.inflate(getActivity(),R.layout.fragment_live_vedio,null);
    }

}
