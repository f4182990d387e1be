/*
 * Negative-button handler of the top confirmation dialog; a click only dismisses the dialog, so
 * the fetched price is never submitted.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class TopDialogClickListener implements View.OnClickListener{

	final AlertDialog alertDialog;
	final TopResponseListener listener;

	static {
		fixHelper.fixfunc(new int[]{24154, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	TopDialogClickListener (final TopResponseListener listener, final AlertDialog alertDialog) {
		this.listener = listener;
		this.alertDialog = alertDialog;
	}

	@Override
	public  void onClick(View v) {
		alertDialog.dismiss();
	}
}
