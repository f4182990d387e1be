/*
 * Click handler bound to one row's bean, its position and the list adapter, all fixed at
 * construction; onClick is declared native, so the Java class defines only this captured state.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyShangpinBean;

class SendClickListener implements View.OnClickListener{

	final MyShangpinBean myShangpinBean;
	final ShopListFragment.MyShangpinAdapter adapter;
	/**
	 * Row index as it stood when the listener was created.
	 */
	final int position;

	static {
		fixHelper.fixfunc(new int[]{27583, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	SendClickListener (final ShopListFragment.MyShangpinAdapter adapter, final MyShangpinBean myShangpinBean,
									 final int position) {
		this.adapter = adapter;
		this.myShangpinBean = myShangpinBean;
		this.position = position;
	}

	@Override
	public  native void onClick(View v);
}
