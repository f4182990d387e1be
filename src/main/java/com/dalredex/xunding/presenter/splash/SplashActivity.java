/*
 * Shows the splash layout and, each time it becomes visible, schedules a SplashRunnable on the
 * window's decor view to run three seconds later. onStop cancels the pending runnable and clears
 * the field. Leaving before the delay therefore stops the jump onward, and coming back restarts
 * the full wait. Back just finishes the splash.
 */
package com.dalredex.xunding.presenter.splash;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.R;

public class SplashActivity extends Activity {
	static {
		fixHelper.fixfunc(new int[]{28105, 28106, 28107 });//Class=com/dalredex/xunding/presenter/splash/SplashActivity
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Runnable currently posted to the decor view, or null once onStop has cancelled it.
	 */
	private Runnable mSplashRunnable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// 启动计时器
		// 核心方法runtimes ：3秒后开始在UI中执行括号中的步骤
		View view = getWindow().getDecorView();
		mSplashRunnable = new SplashRunnable(this);
		// The delay is in milliseconds, so 3000 gives the three-second wait.
		view.postDelayed(mSplashRunnable, 3000);// 3秒后执行Runnable中
        // run的内容
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (mSplashRunnable != null) {
			getWindow().getDecorView().removeCallbacks(mSplashRunnable);
			mSplashRunnable = null;
		}
	}

	@Override
	public void onBackPressed() {
		this.finish();
	}
}
