// Stand-in for LRecyclerView's pull-to-refresh listener (com.github.jdsjlzx, not served).
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
