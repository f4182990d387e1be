/*
 * Parses the rental list reply. A non-success code shows the server's "msg". Otherwise the "data"
 * array is read with Gson into a new mutable list, which replaces the activity's list and is
 * passed to the adapter. Malformed JSON and transport failures both show the shared error message.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyZufangBeans;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

class MyZufangCallback  extends RequestCallBack<String> {
    final MyZufangActivity activity;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{15468, 15469});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyZufangCallback(MyZufangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject json = new JSONObject(responseInfo.result);
            // optInt returns 0 for a missing or non-numeric "code" instead of throwing, so such a
            // reply is compared as 0.
            if (json.optInt("code") != NetUtils.SUCCES_CODE) {
                Toast.makeText(activity, json.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            // When "data" is absent, the "[]" default parses to an empty array and the screen
            // shows no rows. The array is copied into an ArrayList because Arrays.asList alone
            // gives a fixed-size view.
            MyZufangActivity.setData(activity, new ArrayList<MyZufangBeans>(Arrays.asList(new Gson().fromJson(json.optString("data", "[]"), MyZufangBeans[].class))));
            MyZufangActivity.getAdapter(activity).changeData(MyZufangActivity.getData(activity));
        } catch (JSONException e) {
            // Unlike the crowdfunding callback, a JSON parse error here shows the shared error
            // message to the user.
            Toast.makeText(activity, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onFailure(HttpException e, String msg) {
        Toast.makeText(activity, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
