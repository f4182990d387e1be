/*
 * Decides where the app goes once the splash delay ends. It compares the version code stored in
 * the private "config" preferences with the build's VERSION_CODE. A match opens AppStart;
 * otherwise it opens GuideActivity and stores the current code, so the guide appears once per new
 * version code. The splash activity is finished in both cases.
 */
package com.dalredex.xunding.presenter.splash;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.BuildConfig;

class SplashRunnable implements Runnable {

	static {
		fixHelper.fixfunc(new int[]{25824, 1 });//Class=com/dalredex/xunding/presenter/splash/SplashRunnable
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	final SplashActivity activity;

	SplashRunnable(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		SharedPreferences sharedPreferences = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
		// With no stored key the default is returned, which cannot equal the build's numeric code,
		// so a first launch takes the guide path.
		String versionCode = sharedPreferences.getString("versionCode", "");
		String bVersionCode = String.valueOf(BuildConfig.VERSION_CODE);
		if (versionCode.equals(bVersionCode)) {
			Intent intent = new Intent(activity, AppStart.class);
			activity.startActivity(intent);
		} else {
			// 跳转
			Intent intent = new Intent(activity, GuideActivity.class);

			activity.startActivity(intent);
			Editor editor = sharedPreferences.edit();
			editor.putString("versionCode", bVersionCode);
			// commit writes synchronously, so the new code is saved before the splash finishes and
			// the next launch skips the guide.
			editor.commit();
		}
		activity.finish();
	}
}
