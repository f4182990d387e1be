/*
 * Receives the response to a user-info request made while a progress dialog is showing. Either
 * outcome dismisses the dialog first. A successful body is parsed into a UserInfoBean with the
 * activity's Gson helper. A failure shows a long toast saying the server has a problem and to try
 * again later.
 */
package com.dalredex.xunding.presenter.user;

import a.does.not.Exists0;

import android.app.ProgressDialog;
import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.dalredex.xunding.presenter.my.bean.UserInfoBean;
import com.dalredex.xunding.utils.NetUtils;

class UserInfoCallback3 extends RequestCallBack<String> {
	static {
		fixHelper.fixfunc(new int[]{18972, 18973 });//Class=com/dalredex/xunding/presenter/user/UserInfoCallback3
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	final UserInfoActivity activity;
	final ProgressDialog progressDialog;

	UserInfoCallback3(UserInfoActivity activity, ProgressDialog progressDialog) {
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	@Override
	public void onSuccess(ResponseInfo<String> arg0) {
		progressDialog.dismiss();
		// 用户详情（改性别的回复不带 data）
		UserInfoBean bean = UserInfoActivity.getGsonUtil(activity).fromJson(arg0.result, UserInfoBean.class);
		// Both checks must pass; a success code with null data leaves the screen as it is rather
		// than passing null to showUserInfo.
		if (bean.getCode() == NetUtils.SUCCES_CODE && bean.data != null) {
			activity.showUserInfo(bean.data);
		}
	}

	@Override
	public void onFailure(HttpException arg0, String arg1) {
		progressDialog.dismiss();
		Toast.makeText(activity, "服务器异常，请稍后再试", Toast.LENGTH_LONG).show();
	}
}
