/*
 * Handles the first-page response requested by QuanguoQuanziFragment.httpData. On success it
 * decodes the data array into QuanziBean objects with Gson and swaps in a new qzlist built from
 * them. It then gives that list to the adapter through chageData and sets the fragment's next page
 * to 2. A network failure or a non-success code only shows a toast.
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

class QuanguoQuanziFragment$1 extends RequestCallBack<String> {
    final QuanguoQuanziFragment this$0;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{31097, 31098});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuanguoQuanziFragment$1(QuanguoQuanziFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // access$200 returns the activity captured in onCreateView, used here as the toast
        // context.
        Toast.makeText(QuanguoQuanziFragment.access$200(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject jo = new JSONObject(responseInfo.result);
            // getInt throws JSONException when code is missing or not numeric; that falls to the
            // catch below, which only prints the trace.
            if (jo.getInt("code") != NetUtils.SUCCES_CODE) {
                Toast.makeText(QuanguoQuanziFragment.access$200(this$0), jo.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            // getString returns the data array as text, and Gson builds a QuanziBean array from
            // it.
            QuanziBean[] list = new Gson().fromJson(jo.getString("data"), QuanziBean[].class);
            // A fresh list replaces qzlist rather than the old one being refilled, so the adapter
            // learns of it only through the chageData call below.
            QuanguoQuanziFragment.access$002(this$0, new ArrayList<QuanziBean>(Arrays.asList(list)));
            QuanguoQuanziFragment.access$100(this$0).chageData(QuanguoQuanziFragment.access$000(this$0));
            // Page 1 has just been loaded, so the next load-more asks for page 2.
            QuanguoQuanziFragment.access$302(this$0, 2);
        } catch (JSONException e) {
            // Parse errors are only logged; qzlist and page keep their previous values.
            e.printStackTrace();
        }
    }
}
