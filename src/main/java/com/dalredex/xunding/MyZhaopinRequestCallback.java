/*
 * Handles the reply to the job posts request. On the success code it decodes "data" into a new
 * list, stores it in the activity through access$002, and passes it to the adapter through
 * access$100; any other code shows the server message.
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

class MyZhaopinRequestCallback extends RequestCallBack<String> {
    final MyZhaopinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{24886, 24887});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyZhaopinRequestCallback(MyZhaopinActivity myzhaopinactivity) {
        super();
        activity = myzhaopinactivity;
    }

    @Override
    public void onFailure(HttpException httpexception, String s) {
        // A network failure only shows a toast, and the list keeps its previous items.
        Toast.makeText(activity, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseinfo) {
        try {
            JSONObject json = new JSONObject(responseinfo.result);
            // A missing code reads as 0 and is treated as an error.
            if (json.optInt("code") != NetUtils.SUCCES_CODE) {
                Toast.makeText(activity, json.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            // A missing "data" decodes from "[]" to an empty list; copying into an ArrayList gives
            // the activity a list that can grow.
            MyZhaopinActivity.access$002(activity, new ArrayList<MyZhaopinBean>(Arrays.asList(new Gson().fromJson(json.optString("data", "[]"), MyZhaopinBean[].class))));
            MyZhaopinActivity.access$100(activity).changeData(MyZhaopinActivity.access$000(activity));
        } catch (JSONException e) {
            Toast.makeText(activity, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
