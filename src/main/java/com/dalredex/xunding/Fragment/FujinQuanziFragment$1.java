/*
 * Handles the reply to the first-page request sent by httpData. A code other than
 * NetUtils.SUCCES_CODE only shows the reply's msg; a successful reply replaces the fragment's
 * list, hands it to the adapter, and sets page to 2 so the next load-more asks for the second
 * page.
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

class FujinQuanziFragment$1 extends RequestCallBack<String> {
    final FujinQuanziFragment this$0;

    FujinQuanziFragment$1(FujinQuanziFragment fujinQuanziFragment) {
        this.this$0 = fujinQuanziFragment;
    }

    static {
        fixHelper.fixfunc(new int[]{27837, 27838});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> param) {
        try {
            JSONObject jo = new JSONObject(param.result);
            // getInt throws JSONException when code is missing or not a number; that lands in the
            // catch and leaves the list untouched.
            if (jo.getInt("code") != NetUtils.SUCCES_CODE) {
                Toast.makeText(FujinQuanziFragment.access$200(this$0), jo.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            QuanziBean[] list = new Gson().fromJson(jo.getString("data"), QuanziBean[].class);
            // A new ArrayList replaces qzlist, and the adapter, which was built on the old list,
            // is given the new one through chageData on the next line.
            FujinQuanziFragment.access$002(this$0, new ArrayList<QuanziBean>(Arrays.asList(list)));
            FujinQuanziFragment.access$100(this$0).chageData(FujinQuanziFragment.access$000(this$0));
            FujinQuanziFragment.access$302(this$0, 2);
        } catch (JSONException e) {
            // Malformed JSON is only logged: no toast is shown, and neither the list nor page
            // changes.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException param, String param1) {
        Toast.makeText(FujinQuanziFragment.access$200(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
