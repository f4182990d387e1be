/*
 * Handles the HTTP result of the post upload sent by PublicOneActivityTemp.publicThis. Both
 * outcomes re-enable the publish button that publicThis disabled before sending. Failure shows the
 * generic network error toast. Success parses the reply as a BaseMsgResonse, shows its message,
 * and closes the screen only when the code equals NetUtils.SUCCES_CODE.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.widget.Toast;

import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class PublicOneActivityTemp$2 extends RequestCallBack<String> {
    final PublicOneActivityTemp this$0;

    static {
        fixHelper.fixfunc(new int[]{13577, 13578});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PublicOneActivityTemp$2(PublicOneActivityTemp activity) {
        this.this$0 = activity;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Re-enabling on failure too is what lets the user tap publish again after a failed send.
        PublicOneActivityTemp.access$000(this$0).setEnabled(true);
        Toast.makeText(PublicOneActivityTemp.access$100(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        PublicOneActivityTemp.access$000(this$0).setEnabled(true);
        NetUtils.BaseMsgResonse response = new Gson().fromJson(responseInfo.result, NetUtils.BaseMsgResonse.class);
        Toast.makeText(PublicOneActivityTemp.access$100(this$0), response.getMsg(), Toast.LENGTH_SHORT).show();
        if (response.getCode() == NetUtils.SUCCES_CODE) {
            PublicOneActivityTemp.access$100(this$0).finish();
        }
    }
}
