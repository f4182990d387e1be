/*
 * Negative-button handler of the take-down confirmation dialog built by submitDown; a click only
 * dismisses the dialog and leaves the row and the server untouched.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class DialogDismissListener implements View.OnClickListener{

	final AlertDialog alertDialog;
	final ShopListFragment.MyShangpinAdapter adapter;

	static {
		fixHelper.fixfunc(new int[]{27721, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	DialogDismissListener(final ShopListFragment.MyShangpinAdapter adapter, final AlertDialog alertDialog) {
		this.adapter = adapter;
		this.alertDialog = alertDialog;
	}

	@Override
	public  void onClick(View v) {
		alertDialog.dismiss();
	}
}
