/*
 * Handles the shipping-state reply for the order detail screen. On a success code it copies
 * "kuaidi", "kuaidino" and "status_name" from the "data" object into the courier, tracking number
 * and status views. A non-success code changes nothing and shows nothing.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;
import com.dalredex.xunding.utils.NetUtils;
import org.json.JSONObject;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class OrderDetailsCallback7  extends RequestCallBack<String> {
    final OrderDetailsActivity activity;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{28073, 28074});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderDetailsCallback7(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject obj = new JSONObject(responseInfo.result);
            if (obj.optInt("code") == NetUtils.SUCCES_CODE) {
                // getJSONObject throws when "data" is missing or is not an object, and the catch
                // then shows the shared error message.
                JSONObject data = obj.getJSONObject("data");
                // optString returns an empty string for an absent key, so the view is blanked
                // rather than left as it was.
                OrderDetailsActivity.getTvKuaidi(activity).setText(data.optString("kuaidi"));
                OrderDetailsActivity.getTvKuaidino(activity).setText(data.optString("kuaidino"));
                // This overwrites the status that onCreate took from the bean with the server's
                // current value.
                OrderDetailsActivity.getTvShopState(activity).setText(data.optString("status_name"));
            }
        } catch (Exception e) {
            Toast.makeText(OrderDetailsActivity.getActivityContext(activity), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onFailure(HttpException e, String msg) {
        Toast.makeText(OrderDetailsActivity.getActivityContext(activity), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
