/*
 * Handles the list request posted in ZhaopinActivity.onStart. On success it parses the response's
 * data array with Gson, stores the new list in the activity and passes it to the adapter. On
 * failure, or on any exception while parsing, it shows NetUtils.ERROR_MSG in a short toast.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyZhaopinBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

class ZhaopinActivity$2 extends RequestCallBack<String> {
	final ZhaopinActivity this$0;

	static {
		fixHelper.fixfunc(new int[] { 26729, 26730 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ZhaopinActivity$2(ZhaopinActivity outer) {
		this.this$0 = outer;
	}

	@Override
	public void onFailure(HttpException error,
			String msg) {
		Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		try {
			// A missing data key falls back to "[]", which yields an empty list.
			String list = new JSONObject(responseInfo.result).optString("data", "[]");
			ZhaopinActivity.access$002(this$0, new ArrayList<MyZhaopinBean>(Arrays.asList(new Gson().fromJson(list, MyZhaopinBean[].class))));
			// The adapter receives the same list now held in data, so item clicks index what is
			// displayed.
			ZhaopinActivity.access$100(this$0).changeData(ZhaopinActivity.access$000(this$0));
		} catch (Exception e) {
			Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
		}
	}
}
