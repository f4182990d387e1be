/*
 * Wraps another RecyclerView adapter and, once a footer view is set, adds that view as one extra
 * row after the inner adapter's last item. View types, holder creation and binding go to the inner
 * adapter for every other position, so inner positions are unchanged. setInnerAdapter must be
 * called before RecyclerView asks for counts or types, since those calls read the inner adapter
 * directly.
 */
package com.dalredex.xunding.presenter.wedgit.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class MRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecyclerView.Adapter innerAdapter;
    private View footView;
    /**
     * View type of the footer row; inner adapters must not use -2 themselves, or their rows would
     * be built as the footer.
     */
    private static int TAG_FOOT_VIEW = -2;

    /**
     * 设置footView
     */
    public void setLoadMoreView(View footView) {
        this.footView = footView;
    }

    /**
     * 获取原生的Adapter
     */
    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    /**
     * 设置原生的Adapter
     */
    public void setInnerAdapter(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }


    @Override
    public int getItemViewType(int position) {
        // With 5 inner items, position 5 is the footer; without a footer, every position goes to
        // the inner adapter.
        if (position == (innerAdapter.getItemCount())
                && footView != null) {
            return TAG_FOOT_VIEW;
        } else {
            return innerAdapter.getItemViewType(position);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TAG_FOOT_VIEW) {
            // Each footer holder wraps the same view instance, and a view can have only one parent
            // at a time.
            return new MyHolder(footView);
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows have nothing to bind, so only inner rows reach the inner adapter.
        if (getItemViewType(position) != TAG_FOOT_VIEW) {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        int count;
        if (footView == null) {
            count = innerAdapter.getItemCount();
        } else {
            int n = innerAdapter.getItemCount();
            count = n + 1;
        }
        return count;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
