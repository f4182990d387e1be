/*
 * Handles the response to the support request. The server's message is always shown, and the
 * dialog closes only on the success code, so any other code leaves it open for another try.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class CrowdfundingActivity$5 extends RequestCallBack<String> {
    final CrowdfundingActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{13418, 13419});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CrowdfundingActivity$5(CrowdfundingActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> response) {
        try {
            JSONObject jo = new JSONObject(response.result);
            Toast.makeText(CrowdfundingActivity.access$100(this$0), jo.optString("msg"), Toast.LENGTH_SHORT).show();
            if (jo.getInt("code") == NetUtils.SUCCES_CODE) {
                CrowdfundingActivity.access$1500(this$0).dismiss();
            }
        } catch (JSONException e) {
            // A body that is not JSON is only printed; no toast appears and the dialog stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Network failures show the generic error and also leave the dialog open.
        Toast.makeText(CrowdfundingActivity.access$100(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
