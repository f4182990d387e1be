/*
 * Handles the load-more response requested by RenqiQuanziFragment.getMore. On success it decodes
 * the QuanziBean array and appends it to the current qzlist in place. It moves the fragment's page
 * forward only when the response held at least one row, then refreshes the adapter through
 * chageData. A network failure or a non-success code only shows a toast.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.QuanziBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

class RenqiQuanziFragment$3 extends RequestCallBack<String> {
    final RenqiQuanziFragment this$0;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{16508, 16509});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RenqiQuanziFragment$3(RenqiQuanziFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Toast.makeText(RenqiQuanziFragment.access$200(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject jo = new JSONObject(responseInfo.result);
            // A missing code makes getInt throw, ending in the catch below.
            if (jo.getInt("code") != NetUtils.SUCCES_CODE) {
                Toast.makeText(RenqiQuanziFragment.access$200(this$0), jo.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            QuanziBean[] list = new Gson().fromJson(jo.getString("data"), QuanziBean[].class);
            // An empty page leaves page as it is, so the next pull repeats the request. For
            // example, page 3 with 5 rows moves to 4; with none it stays 3.
            if (list.length > 0) {
                // Post-increment; the returned old value is ignored.
                RenqiQuanziFragment.access$308(this$0);
            }
            // Rows are added to the existing list object, which is then handed to chageData.
            RenqiQuanziFragment.access$000(this$0).addAll(Arrays.asList(list));
            RenqiQuanziFragment.access$100(this$0).chageData(RenqiQuanziFragment.access$000(this$0));
        } catch (JSONException e) {
            // JSON errors are only printed; nothing else changes.
            e.printStackTrace();
        }
    }
}
