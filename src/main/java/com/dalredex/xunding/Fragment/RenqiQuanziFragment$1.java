/*
 * Handles the first-page response requested by RenqiQuanziFragment.httpData. If the code equals
 * NetUtils.SUCCES_CODE, it decodes the data array into QuanziBean objects with Gson and installs a
 * new ArrayList of them as the fragment's qzlist. It then hands that list to the adapter through
 * chageData and sets the next page to 2. Failures only toast.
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

class RenqiQuanziFragment$1 extends RequestCallBack<String> {
    final RenqiQuanziFragment this$0;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{16182, 16183});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RenqiQuanziFragment$1(RenqiQuanziFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // The toast context is the activity the fragment captured in onCreateView.
        Toast.makeText(RenqiQuanziFragment.access$200(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject jo = new JSONObject(responseInfo.result);
            // A missing or non-numeric code makes getInt throw, which skips to the catch.
            if (jo.getInt("code") != NetUtils.SUCCES_CODE) {
                Toast.makeText(RenqiQuanziFragment.access$200(this$0), jo.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            // The data array is read as text and mapped by Gson into a QuanziBean array.
            QuanziBean[] list = new Gson().fromJson(jo.getString("data"), QuanziBean[].class);
            // The old list object is discarded rather than refilled, which is why chageData must
            // follow.
            RenqiQuanziFragment.access$002(this$0, new ArrayList<QuanziBean>(Arrays.asList(list)));
            RenqiQuanziFragment.access$100(this$0).chageData(RenqiQuanziFragment.access$000(this$0));
            // Page 1 was just fetched, so the next load-more requests page 2.
            RenqiQuanziFragment.access$302(this$0, 2);
        } catch (JSONException e) {
            // JSON errors are only printed; the list and page keep their earlier values.
            e.printStackTrace();
        }
    }
}
