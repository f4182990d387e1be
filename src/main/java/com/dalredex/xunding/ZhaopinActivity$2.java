package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ZhaopinActivity$2 extends RequestCallBack<String> {
	final ZhaopinActivity this$0;

	static {
		// These IDs bind the native bodies of onFailure and onSuccess, so changing either list
		// breaks the binding.
		fixHelper.fixfunc(new int[] { 26729, 26730 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Keeps the activity so the HTTP result can update its list and adapter through the static
	 * accessors.
	 */
	ZhaopinActivity$2(ZhaopinActivity outer) {
		this.this$0 = outer;
	}

	@Override
	public native void onFailure(HttpException error,
			String msg);

	@Override
	public native void onSuccess(ResponseInfo<String> responseInfo);
}
