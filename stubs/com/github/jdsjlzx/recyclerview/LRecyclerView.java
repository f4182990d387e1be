// Stand-in for LRecyclerView (com.github.jdsjlzx, not served): a RecyclerView that asks its
// listener for more rows when scrolled to its last row, unless the last page came back short.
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
    private boolean loadingMore;
    private boolean noMore;
    private int pageSize = 10;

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

    /** The user pulls the list down. */
    public void refresh() {
        if (pullRefreshEnabled && refreshListener != null) {
            noMore = false;
            refreshListener.onRefresh();
        }
    }

    /** A page has arrived with this many rows; fewer than a page means there are no more. */
    public void refreshComplete(int pageSize) {
        loadingMore = false;
        noMore = pageSize < this.pageSize;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && loadMoreListener != null && !loadingMore && !noMore
                && getLayoutManager() instanceof LinearLayoutManager && getAdapter() != null) {
            int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
            if (last >= getAdapter().getItemCount() - 1) {
                loadingMore = true;
                loadMoreListener.onLoadMore();
            }
        }
    }
}
