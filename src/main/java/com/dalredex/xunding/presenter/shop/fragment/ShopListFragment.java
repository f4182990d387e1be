/*
 * Shows shop entries from a shared list in an XListView with pull-up paging. The host
 * ShopCommunityActivity does the actual fetching: initDate asks it for the first page, onLoadMore
 * asks for the next page and onRefresh asks for new data. Replies come back through
 * ShopListResponseListener, which fills this fragment's lists and refreshes the adapter.
 * onViewCreated must run before initDate, because initDate puts the adapter on the view found
 * there.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dalredex.xunding.Adapter.ShopShequNewAdapter;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.ShopBean;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.shop.ShopCommunityActivity;
import com.dalredex.xunding.presenter.shop.bean.ShopListBean;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.view.LoaddingDialog;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单列表
 */
@SuppressLint("ValidFragment")
public class ShopListFragment extends BaseFragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
    /**
     * The adapter is built over the same lists object that the response listener fills, so the
     * listener only has to call notifyDataSetChanged.
     */
    private ShopShequNewAdapter adapter;
    LoaddingDialog loaddingDialog;
    private XListView xlvView;
    /**
     * requestTag is set by the two-argument constructor. initDate then overwrites it with the
     * value from the arguments whenever arguments exist.
     */
    public int requestTag = 0;
    public List<ShopBean> lists = new ArrayList<>();

    /**
     * simplePage is the last page requested by this fragment. Because it starts at 1, the first
     * pull-up asks for page 2.
     */
    int simplePage = 1;
    private ShopCommunityActivity shopCommunityActivity;



    /**
     * initDate, onRefresh and onLoadMore all use shopCommunityActivity, which the two-argument
     * constructor sets, or initDate takes from the host activity when it is not set.
     */
    public ShopListFragment() {
    }

    public ShopListFragment(ShopCommunityActivity shopCommunityActivity, int requestTag) {
        this.requestTag=requestTag;
        this.shopCommunityActivity=shopCommunityActivity;
        // Registering on the activity lets the activity reach this fragment. initDate repeats the
        // registration when the fragment was made through the empty constructor.
        shopCommunityActivity.listFragment = this;
        // the tag is kept in the arguments too, for a fragment the system recreates through the empty constructor
        Bundle args = new Bundle();
        args.putInt("requestTag", requestTag);
        setArguments(args);
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_shop_list;
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    protected void initDate() {
        if (shopCommunityActivity == null) {
            shopCommunityActivity = (ShopCommunityActivity) getActivity();
            shopCommunityActivity.listFragment = this;
        }
        if (getArguments() != null) {
            requestTag = getArguments().getInt("requestTag");
        }
        adapter = new ShopShequNewAdapter(getActivity(), lists);
        xlvView.setAdapter(adapter);
        // The first page is fetched only when the activity's lists are empty, not this fragment's.
        // A fragment recreated over already loaded activity data therefore sends no request.
        if (shopCommunityActivity.lists.size()==0){
            shopCommunityActivity.getSurCommunity(simplePage);
        }
    }
    private void getSimpleList(){
        adapter.changeData(lists);
    }
    @Override
    protected void initListener() {
    }

    @Override
    protected void onViewCreated(View view) {
        xlvView = (XListView) view.findViewById(R.id.xlv_list);
        loaddingDialog = new LoaddingDialog(getActivity());
        xlvView.setXListViewListener(this);
        xlvView.setOnItemClickListener(this);
        // Only pull-up loading is on, because pull-down refresh is switched off on the next line.
        xlvView.setPullLoadEnable(true);
        xlvView.setPullRefreshEnable(false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onRefresh() {
        shopCommunityActivity.getNewSurCommunity();
        xlvView.stopLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The pre-increment moves simplePage from 1 to 2 before the call. Nothing lowers it again,
        // so the counter keeps the new value whatever the reply is.
        shopCommunityActivity.getSurCommunity(++simplePage);
        xlvView.stopRefresh();
    }

    /**
     * Receives ShopListBean replies and writes straight into the package-visible fields of the
     * fragment passed to it.
     */
    public static class ShopListResponseListener implements NetUtils.IResponseListener<ShopListBean> {
        final ShopListFragment fragment;

        public ShopListResponseListener(ShopListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(ShopListBean msg) {
            // The dialog is dismissed for every reply, but only a success updates the list and stops
            // the pull indicators.
            fragment.loaddingDialog.dismiss();
            if (msg != null) {
                if (msg.isOK()) {
                    // Whether to replace or append is decided by the activity's listPage, not by
                    // simplePage. Page 1 clears the old rows and later pages append.
                    if (fragment.shopCommunityActivity.listPage == 1) {
                        fragment.lists.clear();
                    }
                    // For example, two appended pages of 10 rows leave 20 rows, and a later reply
                    // with listPage 1 and 10 rows leaves 10.
                    fragment.lists.addAll(msg.getData());
                    fragment.adapter.notifyDataSetChanged();
                    fragment.xlvView.stopRefresh();
                    fragment.xlvView.stopLoadMore();
                }
            }
        }
    }
}
