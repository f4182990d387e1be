/*
 * Click handler bound to one MyShangpinBean row and its list adapter, both fixed at construction;
 * onClick is declared native, so the Java class defines only this captured state.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyShangpinBean;

class LogisticClickListener implements View.OnClickListener{

	final MyShangpinBean myShangpinBean;
	final ShopListFragment.MyShangpinAdapter adapter;

	static {
		fixHelper.fixfunc(new int[]{27446, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	LogisticClickListener (final ShopListFragment.MyShangpinAdapter adapter, final MyShangpinBean myShangpinBean) {
		this.adapter = adapter;
		this.myShangpinBean = myShangpinBean;
	}

	@Override
	public  native void onClick(View v);
}
