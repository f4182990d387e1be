/*
 * Closes UserInfoActivity when the view it is attached to is clicked, by finishing the activity
 * instance passed to its constructor.
 */
package com.dalredex.xunding.presenter.user;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class UserInfoClickListener implements View.OnClickListener {
	static {
		fixHelper.fixfunc(new int[]{19046, 1 });//Class=com/dalredex/xunding/presenter/user/UserInfoClickListener
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	final UserInfoActivity activity;

	UserInfoClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
