/*
 * Handles the reply to the shipment post. It shows the server message whenever the reply parses,
 * and only on the success code calls access$100, which sets RESULT_OK and reloads the order.
 */
package com.dalredex.xunding;

import android.widget.Toast;
import com.dalredex.xunding.utils.NetUtils;
import org.json.JSONObject;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class MyShangpinDetailsRequestCallback2 extends RequestCallBack<String> {
    final MyShangpinDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{30254, 30255});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyShangpinDetailsRequestCallback2(MyShangpinDetailsActivity myshangpindetailsactivity) {
        super();
        activity = myshangpindetailsactivity;
    }

    @Override
    public void onFailure(HttpException httpexception, String s) {
        // On a network failure nothing reloads, so the typed courier and tracking number stay in
        // place for another try.
        Toast.makeText(activity, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseinfo) {
        try {
            JSONObject reply = new JSONObject(responseinfo.result);
            // The message is shown before the code check, so the user sees the server text whether
            // the shipment was accepted or refused.
            Toast.makeText(activity, reply.optString("msg"), Toast.LENGTH_SHORT).show();
            if (reply.optInt("code") == NetUtils.SUCCES_CODE) {
                MyShangpinDetailsActivity.access$100(activity);
            }
        } catch (Exception e) {
            Toast.makeText(activity, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
