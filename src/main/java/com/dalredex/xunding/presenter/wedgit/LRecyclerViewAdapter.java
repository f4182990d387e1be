/*
 * Wraps an inner RecyclerView adapter and, once a load-more view is set, appends it as one extra
 * last row with its own view type of -2. Positions below the inner count go to the inner adapter
 * unchanged; the extra row is created from the stored view and never bound. setInnerAdapter must
 * be called before RecyclerView asks for counts or types, because every callback reads the inner
 * adapter.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private View footView;
  private static int TAG_FOOT_VIEW = -2;
  private RecyclerView.Adapter innerAdapter;

  public RecyclerView.Adapter getInnerAdapter() {
    return innerAdapter;
  }

  public void setInnerAdapter(RecyclerView.Adapter innerAdapter) {
    this.innerAdapter = innerAdapter;
  }

  public void setLoadMoreView(View footView) {
    this.footView = footView;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TAG_FOOT_VIEW) {
      return new MyHolder(footView);
    }
    return innerAdapter.onCreateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The footer position equals the inner count and is skipped; with 10 inner items, position 10
    // is the footer.
    if (position < innerAdapter.getItemCount()) {
      innerAdapter.onBindViewHolder(holder, position);
    }
  }

  @Override
  public int getItemCount() {
    int c = innerAdapter.getItemCount();
    if (footView != null) {
      c += 1;
    }
    return c;
  }

  @Override
  public int getItemViewType(int position) {

    /*
    超出内部数据的位置为footView，给footView一个单独的类型
     */
    if (footView != null && position >= innerAdapter.getItemCount()) {
      return TAG_FOOT_VIEW;
    }
    return innerAdapter.getItemViewType(position);
  }


  class MyHolder extends RecyclerView.ViewHolder {

    public MyHolder(View itemView) {
      super(itemView);
    }
  }
}
