/*
 * Handles taps on whole list rows by building a DetailClickListener for the tapped item and
 * running it, so the detail screen opens just as it does from the row image.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import com.dalredex.xunding.bean.MyShangpinBean;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class ItemClickListener implements AdapterView.OnItemClickListener{

	final ShopListFragment  fragment;

	static {
		fixHelper.fixfunc(new int[]{26582, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ItemClickListener(final ShopListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public  void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
		// 第 0 行是列表头
		if (position >= 1 && position <= ShopListFragment.accessAdapter(fragment).getCount()) {
			// List positions are one ahead of adapter indices: with 5 items, positions 1 to 5 map
			// to items 0 to 4, and any position outside that range is ignored.
			new DetailClickListener(ShopListFragment.accessAdapter(fragment),
					(MyShangpinBean) ShopListFragment.accessAdapter(fragment).getItem(position - 1)).onClick(view);
		}
	}
}
