/*
 * Handles the server's reply to the area update posted by UserInfoActivity.onActivityResult. Both
 * branches close the progress dialog and show a toast. A completed HTTP exchange also asks the
 * activity to load the user details again, while a failure leaves the picked area on screen
 * unchanged.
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
import com.dalredex.xunding.utils.NetUtils;

class UserInfoCallback2 extends RequestCallBack<String> {
	static {
		fixHelper.fixfunc(new int[]{18992, 18993 });//Class=com/dalredex/xunding/presenter/user/UserInfoCallback2
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Both fields come from the activity that sent the request; the dialog was shown before
	 * sending.
	 */
	final UserInfoActivity activity;
	final ProgressDialog progressDialog;

	UserInfoCallback2(UserInfoActivity activity, ProgressDialog progressDialog) {
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	@Override
	public void onSuccess(ResponseInfo<String> arg0) {
		progressDialog.dismiss();
		// The body is parsed with the activity's GsonUtil. A null reply, or a code other than
		// SUCCES_CODE, shows the reason from parseReason instead of the success text.
		NetUtils.BaseMsgResonse reply = UserInfoActivity.getGsonUtil(activity).fromJson(arg0.result, NetUtils.BaseMsgResonse.class);
		Toast.makeText(activity, reply != null && reply.getCode() == NetUtils.SUCCES_CODE ? "更新地址成功" : NetUtils.parseReason(reply), Toast.LENGTH_SHORT).show();
		// 再取详情：回到界面时 onStart 取的详情早于这次更新
		UserInfoActivity.requestUserInfo(activity);
	}

	@Override
	public void onFailure(HttpException arg0, String arg1) {
		progressDialog.dismiss();
		// There is no refetch here, so the area label keeps the value set in onActivityResult even
		// though the server may not have stored it.
		Toast.makeText(activity, "服务器异常，请稍后再试", Toast.LENGTH_LONG).show();
	}
}
