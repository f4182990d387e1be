/*
 * Handles the reply to the goods list request. For every outcome it stops both list indicators. On
 * success it decodes the page and merges it into the activity's list, reading page, data, adapter
 * and xlv through MyShangpinActivity's access$ methods.
 */
package com.dalredex.xunding;

import android.widget.Toast;
import com.dalredex.xunding.bean.MyShangpinBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import org.json.JSONObject;
import java.util.Arrays;
import java.util.List;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class MyShangpinActivityRequestCallback extends RequestCallBack<String> {
    final MyShangpinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{23507, 23508});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyShangpinActivityRequestCallback(MyShangpinActivity myshangpinactivity) {
        super();
        activity = myshangpinactivity;
    }

    @Override
    public void onFailure(HttpException httpexception, String s) {
        // Both indicators are stopped because the callback cannot tell whether a pull-down or a
        // pull-up started the request.
        MyShangpinActivity.access$300(activity).stopRefresh();
        MyShangpinActivity.access$300(activity).stopLoadMore();
        Toast.makeText(activity, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseinfo) {
        MyShangpinActivity.access$300(activity).stopRefresh();
        MyShangpinActivity.access$300(activity).stopLoadMore();
        try {
            JSONObject reply = new JSONObject(responseinfo.result);
            // Any code other than SUCCES_CODE, including a missing one (optInt gives 0), shows the
            // server message and leaves the list untouched.
            if (reply.optInt("code") != NetUtils.SUCCES_CODE) {
                Toast.makeText(activity, reply.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            // A missing "data" falls back to "[]", so it decodes to an empty list; the fixed-size
            // list from Arrays.asList is only read here.
            List<MyShangpinBean> list = Arrays.asList(new Gson().fromJson(reply.optString("data", "[]"), MyShangpinBean[].class));
            // Page 1 replaces the list, while later pages are added after the items already there.
            if (MyShangpinActivity.access$000(activity) == 1) {
                MyShangpinActivity.access$100(activity).clear();
            }
            MyShangpinActivity.access$100(activity).addAll(list);
            MyShangpinActivity.access$200(activity).changeData(MyShangpinActivity.access$100(activity));
            // For example, 10 items keep load-more on and 7 items turn it off, so a short page is
            // treated as the last one.
            MyShangpinActivity.access$300(activity).setPullLoadEnable(list.size() >= 10);
        } catch (Exception e) {
            Toast.makeText(activity, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
