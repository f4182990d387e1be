/*
 * Binds items of the item_home_layout_red_tag layout and sizes each to a fifth of the screen
 * width. The position and list contents are not read when binding.
 */
package com.dalredex.xunding.presenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 适配器
 */
public class SimpleRecyclerAdapter extends BaseRecyclerViewAdapter {

	public SimpleRecyclerAdapter(List mList, BaseActivity context) {
		super( mList, context );
	}

	@Override
	protected int getLayoutID() {
		return R.layout.item_home_layout_red_tag;
	}

	@Override
	protected RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
		return getViewHolder_2( view, viewType );
	}

	protected MyHolder getViewHolder_2(View view, int viewType) {
		return new MyHolder( view );
	}

	@Override
	protected void onRenderItem(RecyclerView.ViewHolder holder, int i, List list) {
		onRenderItem( ( (MyHolder) holder ), i, (List<String>) list );
	}

	protected void onRenderItem(MyHolder holder, int i, List<String> list) {
		double vfactor = 5;
		ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
		// Width is the display width divided by vfactor, for example 1080 px / 5 = 216 px. The
		// params are non-null because the base adapter inflates each item with its parent.
		layoutParams.width = (int) ( context.getResources().getDisplayMetrics().widthPixels / vfactor );

	}

	class MyHolder extends RecyclerView.ViewHolder {

		public MyHolder(View itemView) {
			super( itemView );
		}
	}
}
