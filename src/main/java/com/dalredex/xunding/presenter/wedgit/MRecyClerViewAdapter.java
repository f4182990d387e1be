/*
 * Appends an optional load-more view as one last row after the items of an inner adapter, which
 * setInnerAdapter must supply before use because every callback reads it. The extra row gets view
 * type -2, so the inner adapter must not use that type. Its holder wraps the stored view and is
 * never bound; every other position passes to the inner adapter unchanged.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 如果想设置footView，就需要一个Adapter，且外部传来的Adapter统一放在inner属性中
 */
public class MRecyClerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**添加到MRecyClerViewAdapter 中的footView*/
	private View footView;
	/**footView的 布局类型*/
	private static int TAG_FOOT_VIEW = -2;
	/**用戶給當前adapter传来的一个Adapter*/
	private RecyclerView.Adapter innerAdapter;

	public RecyclerView.Adapter getInnerAdapter() {
		return innerAdapter;
	}

	public void setInnerAdapter(RecyclerView.Adapter innerAdapter) {
		this.innerAdapter = innerAdapter;
	}

	public void setLoadMoreView(View footView){
		this.footView = footView;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if(viewType == TAG_FOOT_VIEW){
			return new MyHolder(footView);
		}
		return innerAdapter.onCreateViewHolder(parent,viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// With 10 inner items, the footer sits at position 10 and getItemCount returns 11; binding
		// skips that position.
		if(position < innerAdapter.getItemCount()){
			innerAdapter.onBindViewHolder(holder,position);
		}
	}

	@Override
	public int getItemCount() {
		int c = innerAdapter.getItemCount();
		if(footView != null){
			c +=1;
		}
		return c;
	}

	@Override
	public int getItemViewType(int position)
	{

		/*
		超出内部数据的位置为footView，给footView一个单独的类型
		 */
		if(footView!= null && position >= innerAdapter.getItemCount()){
			return TAG_FOOT_VIEW;
		}
		return innerAdapter.getItemViewType(position);
	}


	class MyHolder extends RecyclerView.ViewHolder{

		public MyHolder(View itemView) {
			super(itemView);
		}
	}
}
