/*
 * Delete button handler for one row. A click passes the row's gid and the position captured when
 * getView built the row to the adapter's submitDelete, which asks for confirmation before any
 * request is sent.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyShangpinBean;

class DeleteClickListener implements View.OnClickListener{

	final MyShangpinBean myShangpinBean;
	final ShopListFragment.MyShangpinAdapter adapter;
	final int position;

	static {
		fixHelper.fixfunc(new int[]{27552, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	DeleteClickListener (final ShopListFragment.MyShangpinAdapter adapter, final MyShangpinBean myShangpinBean,
									   final int position) {
		this.adapter = adapter;
		this.myShangpinBean = myShangpinBean;
		this.position = position;
	}

	@Override
	public  void onClick(View v) {
		adapter.submitDelete(myShangpinBean.gid, position);
	}
}
