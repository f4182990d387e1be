/*
 * Take-down button handler for one row. It works out the bean's current index in the adapter
 * before asking the adapter to confirm the take-down.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyShangpinBean;

class DownClickListener implements View.OnClickListener{

	final MyShangpinBean myShangpinBean;
	final ShopListFragment.MyShangpinAdapter adapter;

	static {
		fixHelper.fixfunc(new int[]{27367, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	DownClickListener (final ShopListFragment.MyShangpinAdapter adapter, final MyShangpinBean myShangpinBean) {
		this.adapter = adapter;
		this.myShangpinBean = myShangpinBean;
	}

	@Override
	public  void onClick(View v) {
		int position = 0;
		// The search compares references, not gids, so it finds this exact bean; with items a, b,
		// c and bean b it stops at 1, and if the bean is absent it ends at getCount().
		while (position < adapter.getCount() && adapter.getItem(position) != myShangpinBean) {
			position++;
		}
		adapter.submitDown(myShangpinBean.gid, position);
	}
}
