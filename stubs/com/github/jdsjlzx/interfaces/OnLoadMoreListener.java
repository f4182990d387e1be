// Stand-in for LRecyclerView's load-more listener (com.github.jdsjlzx, not served).
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
