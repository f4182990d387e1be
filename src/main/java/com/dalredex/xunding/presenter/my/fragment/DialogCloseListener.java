/*
 * Negative-button handler of the delete confirmation dialog built by submitDelete; a click only
 * dismisses that dialog, so no delete request is sent.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class DialogCloseListener implements View.OnClickListener{

	final ShopListFragment.MyShangpinAdapter adapter;
	final AlertDialog alertDialog;

	static {
		fixHelper.fixfunc(new int[]{18902, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	DialogCloseListener(final ShopListFragment.MyShangpinAdapter adapter, final AlertDialog alertDialog) {
		this.adapter = adapter;
		this.alertDialog = alertDialog;
	}

	@Override
	public  void onClick(View v) {
		alertDialog.dismiss();
	}
}
