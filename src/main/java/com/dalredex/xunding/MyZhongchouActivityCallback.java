/*
 * Handles the reply to the crowdfunding list request. Both outcomes first stop the list's refresh
 * and load-more indicators. A success code leads to the "data" array being parsed with Gson into
 * beans, which either replace the activity's list (page 1) or are appended to it (later pages).
 * The list is then handed back to the adapter through changeData.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyZhongchouBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

class MyZhongchouActivityCallback  extends RequestCallBack<String> {
    final MyZhongchouActivity activity;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{20973, 20974});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyZhongchouActivityCallback(MyZhongchouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Both indicators are stopped before any parsing, so they stop even when the code check
        // returns early or the JSON throws.
        MyZhongchouActivity.getXlv(activity).stopRefresh();
        MyZhongchouActivity.getXlv(activity).stopLoadMore();
        try {
            JSONObject jo = new JSONObject(responseInfo.result);
            // getInt throws JSONException when "code" is absent or not numeric. That path reaches
            // the catch, which only prints the stack trace and shows no message.
            if (jo.getInt("code") != NetUtils.SUCCES_CODE) {
                // A non-success code shows the server's "msg" and leaves the current rows
                // untouched.
                Toast.makeText(activity, jo.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            // getString throws when "data" is absent, which also ends in the catch without
            // changing the list.
            MyZhongchouBean[] list = new Gson().fromJson(jo.getString("data"), MyZhongchouBean[].class);
            // 第一页（进入、下拉刷新）替换列表，之后的页接在后面
            if (MyZhongchouActivity.getPage(activity) == 1) {
                MyZhongchouActivity.getData(activity).clear();
            }
            // For example, if page 1 brought 10 beans and the page 2 reply holds 10 more, the list
            // grows to 20 rows in reply order.
            MyZhongchouActivity.getData(activity).addAll(Arrays.asList(list));
            MyZhongchouActivity.getAdapter(activity).changeData(MyZhongchouActivity.getData(activity));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onFailure(HttpException e, String msg) {
        // A failed request also stops both indicators, so the list does not stay in its loading
        // state.
        MyZhongchouActivity.getXlv(activity).stopRefresh();
        MyZhongchouActivity.getXlv(activity).stopLoadMore();
        Toast.makeText(activity, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
