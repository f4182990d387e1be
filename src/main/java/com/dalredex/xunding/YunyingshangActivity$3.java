/*
 * Handles the reply to the operator application posted by YunyingshangActivity.submit. Every
 * outcome first dismisses the password dialog. A JSON reply has its "msg" toasted, and only the
 * success code closes the application screen.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import android.widget.Toast;
import com.dalredex.xunding.utils.NetUtils;
import org.json.JSONException;
import org.json.JSONObject;

class YunyingshangActivity$3 extends RequestCallBack<String> {

    static {
        fixHelper.fixfunc(new int[]{26447, 26448});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Dismissing also drops the confirm button that YunyingshangActivity$1 disabled, so a
        // retry gets a fresh dialog from showDialog.
        YunyingshangActivity.access$100(this$0).dismiss();
        try {
            JSONObject json = new JSONObject(responseInfo.result);
            Toast.makeText(YunyingshangActivity.access$000(this$0), json.optString("msg"), Toast.LENGTH_SHORT).show();
            if (json.optInt("code") == NetUtils.SUCCES_CODE) {
                // On any other code the form stays open with its entries, and tapping pay again
                // asks for the password anew.
                YunyingshangActivity.access$000(this$0).finish();
            }
        } catch (JSONException e) {
            Toast.makeText(YunyingshangActivity.access$000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        YunyingshangActivity.access$100(this$0).dismiss();
        Toast.makeText(YunyingshangActivity.access$000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    final YunyingshangActivity this$0;

    YunyingshangActivity$3(YunyingshangActivity yunyingshangactivity) {
        this$0 = yunyingshangactivity;
    }
}
