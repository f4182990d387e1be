/*
 * Callback for a UserInfoActivity request. On success it writes the raw response body to the log
 * at warning level under the tag "test". On failure it shows a long toast saying the server has a
 * problem and to try again later. No dialog or screen state is touched.
 */
package com.dalredex.xunding.presenter.user;

import a.does.not.Exists0;

import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class UserInfoCallback7 extends RequestCallBack<String> {
	static {
		fixHelper.fixfunc(new int[]{17859, 17860 });//Class=com/dalredex/xunding/presenter/user/UserInfoCallback7
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	final UserInfoActivity activity;

	UserInfoCallback7(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ResponseInfo<String> arg0) {
		Log.w("test", arg0.result);
	}

	@Override
	public void onFailure(HttpException arg0, String arg1) {
		Toast.makeText(activity, "服务器异常，请稍后再试", Toast.LENGTH_LONG).show();
	}
}
