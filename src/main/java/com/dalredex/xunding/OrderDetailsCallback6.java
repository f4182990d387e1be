/*
 * Handles the confirm-receipt reply. The server's "msg" is shown whatever the code. A success code
 * marks the order as awaiting review, hides the confirm button and sets RESULT_OK on the activity.
 * Any parse error or transport failure shows the shared error message.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.app.Activity;
import android.view.View;
import android.widget.Toast;
import com.dalredex.xunding.utils.NetUtils;
import org.json.JSONObject;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class OrderDetailsCallback6  extends RequestCallBack<String> {
    final OrderDetailsActivity activity;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{28207, 28208});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderDetailsCallback6(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        Activity context = OrderDetailsActivity.getActivityContext(activity);
        try {
            JSONObject obj = new JSONObject(responseInfo.result);
            // The message is shown before the code check, so the user sees the server's text
            // whether the confirmation succeeded or was refused.
            Toast.makeText(context, obj.optString("msg"), Toast.LENGTH_SHORT).show();
            if (obj.optInt("code") == NetUtils.SUCCES_CODE) {
                OrderDetailsActivity.getTvShopState(activity).setText("待评价");
                OrderDetailsActivity.getShouhuoButton(activity).setVisibility(View.GONE);
                // The activity stays open here. RESULT_OK only reaches a caller that used
                // startActivityForResult, once this screen is eventually finished.
                context.setResult(Activity.RESULT_OK);
            }
        } catch (Exception e) {
            Toast.makeText(context, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onFailure(HttpException e, String msg) {
        Toast.makeText(OrderDetailsActivity.getActivityContext(activity), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
