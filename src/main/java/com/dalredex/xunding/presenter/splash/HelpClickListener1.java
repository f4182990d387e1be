/*
 * Handles taps on the first help page's clickable view. It starts a fresh HelpActivity carrying
 * the extra "type" set to "1", then finishes the current one so only the new help screen remains
 * on the stack.
 */
package com.dalredex.xunding.presenter.splash;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class HelpClickListener1 implements View.OnClickListener {
	static {
		fixHelper.fixfunc(new int[]{31549, 1 });//Class=com/dalredex/xunding/presenter/splash/HelpClickListener1
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	final HelpPagerAdapter adapter;

	HelpClickListener1(HelpPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity, HelpActivity.class);
		intent.putExtra("type", "1");

		adapter.activity.startActivity(intent);

		adapter.activity.finish();
	}
}
