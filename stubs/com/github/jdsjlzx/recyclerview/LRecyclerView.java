// Stand-in for LRecyclerView (com.github.jdsjlzx, not served): a RecyclerView that asks its listener to
// refresh (refresh()) and, when scrolled to its last row, to load more; refreshComplete ends either, and a
// page shorter than its size ends loading more until the next refresh.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean loading;
    private boolean noMore;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
    }

    /** The pull-down gesture. */
    public void refresh() {
        if (pullRefreshEnabled && refreshListener != null && !loading) {
            loading = true;
            noMore = false;
            refreshListener.onRefresh();
        }
    }

    public void refreshComplete() {
        loading = false;
    }

    public void refreshComplete(int pageSize) {
        loading = false;
    }

    public void refreshComplete(int pageSize, int rows) {
        loading = false;
        noMore = rows < pageSize;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LayoutManager manager = getLayoutManager();
        if (state == SCROLL_STATE_IDLE && loadMoreEnabled && loadMoreListener != null && !loading && !noMore
                && manager instanceof LinearLayoutManager && getAdapter() != null
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= getAdapter().getItemCount() - 1) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    private android.view.View emptyView;

    public void setLoadMoreProgressStyle(int style) {
    }

    /** The view shown instead of the rows while the list is empty (kept; the caller places it). */
    public void setEmptyView(android.view.View view) {
        emptyView = view;
    }
}
