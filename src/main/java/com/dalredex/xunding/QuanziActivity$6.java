/*
 * Callback for QuanziActivity's delete-post request. A failure shows the generic network error. On
 * success the reply is parsed into a BaseMsgResonse, and the text NetUtils.parseReason returns for
 * it is shown as a toast. The detail screen closes only when the code equals NetUtils.SUCCES_CODE,
 * so a refused delete leaves the user on the post.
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

class QuanziActivity$6 extends RequestCallBack<String> {
    final QuanziActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{33374, 33375});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuanziActivity$6(QuanziActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Toast.makeText(QuanziActivity.access$000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        NetUtils.BaseMsgResonse resp = new Gson().fromJson(responseInfo.result, NetUtils.BaseMsgResonse.class);
        Toast.makeText(QuanziActivity.access$000(this$0), NetUtils.parseReason(resp), Toast.LENGTH_SHORT).show();
        if (resp.getCode() == NetUtils.SUCCES_CODE) {
            QuanziActivity.access$000(this$0).finish();
        }
    }
}
