/*
 * Handles the reply to a tip request: on success it shows the server's msg field as a toast, and
 * on a network failure it shows NetUtils.ERROR_MSG. The list is not changed either way.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class LoadCallBack extends RequestCallBack<String> {
    final QuanziAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{15656, 15657});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoadCallBack(QuanziAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            // A reply that is not a JSON object throws JSONException, which is only printed, so no
            // toast appears; a missing msg gives an empty toast, since optString returns "" for an
            // absent key.
            JSONObject jo = new JSONObject(responseInfo.result);
            Toast.makeText(QuanziAdapter.contextOf(adapter), jo.optString("msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onFailure(HttpException e, String s) {
        Toast.makeText(QuanziAdapter.contextOf(adapter), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
