/*
 * Handles taps on the last guide page: it opens AppStart from the adapter's activity and then
 * finishes that activity, so back cannot return to the guide.
 */
package com.dalredex.xunding.presenter.splash;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class GuidePageClickListener implements View.OnClickListener {
	static {
		fixHelper.fixfunc(new int[]{17318, 1 });//Class=com/dalredex/xunding/presenter/splash/GuidePageClickListener
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	final GuidePagerAdapter adapter;

	GuidePageClickListener(GuidePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// 跳转
		Intent intent = new Intent(adapter.activity, AppStart.class);

		adapter.activity.startActivity(intent);
		adapter.activity.finish();
	}
}
