// Stand-in for LRecyclerView (com.github.jdsjlzx, not served): a RecyclerView that asks for the next page when
// scrolled to its last row, until refreshComplete reports a short page.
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
    private boolean loading;
    private boolean noMore;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** Starts a refresh as a pull-down would. */
    public void refresh() {
        noMore = false;
        loading = true;
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /** The page asked for has arrived with this many rows; fewer than a page means there is no more. */
    public void refreshComplete(int pageSize, int rows) {
        loading = false;
        noMore = rows < pageSize;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LayoutManager lm = getLayoutManager();
        if (!loading && !noMore && loadMoreListener != null && lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).findLastVisibleItemPosition() == lm.getItemCount() - 1) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }
}
