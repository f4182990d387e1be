/*
 * Handles a choice in a two-item gender dialog. It takes the label for the picked index from items
 * and records that index through UserInfoActivity.setSexId. It then puts the label in the gender
 * view and sends it to the server with requestSexUpdate.
 */
package com.dalredex.xunding.presenter.user;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class UserInfoItemsListener implements DialogInterface.OnClickListener {
	static {
		fixHelper.fixfunc(new int[]{18948, 1 });//Class=com/dalredex/xunding/presenter/user/UserInfoItemsListener
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	final UserInfoActivity activity;
	/**
	 * Dialog labels in choice order; both index 0 and index 1 must exist.
	 */
	final String[] items;

	UserInfoItemsListener(UserInfoActivity activity, String[] items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String sex = "";
		switch (which) {
		case 0:// 男

			sex = items[0];
			UserInfoActivity.setSexId(activity, 0);
			break;
		case 1:// 女
			sex = items[1];
			UserInfoActivity.setSexId(activity, 1);
			break;
		// For any other index no id is stored, and the view and request below still receive the
		// unchanged label.
		default:
			break;
		}
		UserInfoActivity.getSexView(activity).setText(sex);

		UserInfoActivity.requestSexUpdate(activity, sex);
	}
}
