/*
 * Handles the reply to the order load. A success code passes the decoded "data" object to
 * MyShangpinDetailsActivity.show through access$000. An error code shows the server message and
 * closes the screen.
 */
package com.dalredex.xunding;

import android.widget.Toast;
import com.dalredex.xunding.bean.OrderBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import org.json.JSONObject;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class MyShangpinDetailsRequestCallback extends RequestCallBack<String> {
    final MyShangpinDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{30289, 30290});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyShangpinDetailsRequestCallback(MyShangpinDetailsActivity myshangpindetailsactivity) {
        super();
        activity = myshangpindetailsactivity;
    }

    @Override
    public void onFailure(HttpException httpexception, String s) {
        // A network failure only shows a toast: the screen stays open, and order keeps whatever it
        // held before.
        Toast.makeText(activity, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseinfo) {
        try {
            JSONObject reply = new JSONObject(responseinfo.result);
            // A missing code reads as 0 and is handled like any other error code.
            if (reply.optInt("code") != NetUtils.SUCCES_CODE) {
                Toast.makeText(activity, reply.optString("msg"), Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }
            // A missing or malformed "data" makes decoding or show throw, and the catch below
            // turns that into the error toast.
            MyShangpinDetailsActivity.access$000(activity, new Gson().fromJson(reply.optString("data"), OrderBean.class));
        } catch (Exception e) {
            Toast.makeText(activity, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
