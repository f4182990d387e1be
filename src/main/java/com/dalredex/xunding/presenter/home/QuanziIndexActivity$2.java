/*
 * Load-more response handler for QuanziIndexActivity. Failures and non-success codes show a toast
 * just as the refresh handler does, but a successful page is appended to the existing list instead
 * of replacing it, and then the whole list goes to the adapter.
 */
package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.widget.Toast;

import com.dalredex.xunding.bean.QuanziBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class QuanziIndexActivity$2 extends RequestCallBack<String> {
    final QuanziIndexActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{20392, 20393});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuanziIndexActivity$2(QuanziIndexActivity quanziIndexActivity) {
        super();
        this$0 = quanziIndexActivity;
    }

    @Override public void onFailure(HttpException httpException, String reason) {
    	Toast.makeText(QuanziIndexActivity.access$200(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

	@Override public void onSuccess(ResponseInfo<String> responseInfo) {
		try {
			JSONObject jo = new JSONObject(responseInfo.result);
			if (jo.getInt("code") != NetUtils.SUCCES_CODE) {
				Toast.makeText(QuanziIndexActivity.access$200(this$0), jo.optString("msg"), Toast.LENGTH_SHORT).show();
				return;
			}
			QuanziBean[] list = new Gson().fromJson(jo.getString("data"), QuanziBean[].class);
			// 下一页接在后面；有数据时页码才往后走
			if (list.length > 0) {
				// access$308 post-increments page, so after page 2 returns rows the next load asks
				// for 3. An empty page keeps the same number, so a later load-more asks for it
				// again.
				QuanziIndexActivity.access$308(this$0);
			}
			QuanziIndexActivity.access$000(this$0).addAll(Arrays.asList(list));
			QuanziIndexActivity.access$100(this$0).chageData(QuanziIndexActivity.access$000(this$0));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
