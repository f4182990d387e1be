/*
 * Click listener bound to one WebViewActivity, whose click hands off to the activity's own
 * onBackPressed, so the view acts like the system back key.
 */
package com.dalredex.xunding.presenter.wedgit;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class WebViewActivity$1 implements View.OnClickListener {
	final WebViewActivity this$0;

	static {
		// binds the bodies of the native methods below
		fixHelper.fixfunc(new int[]{31622, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	WebViewActivity$1(WebViewActivity activity) {
		this.this$0 = activity;
	}

	@Override
	public void onClick(View view) {
		this$0.onBackPressed();
	}
}
