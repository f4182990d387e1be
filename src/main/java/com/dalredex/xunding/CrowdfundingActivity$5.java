package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Callback for the support request. The dialog is reachable through access$1500.
 */
class CrowdfundingActivity$5 extends RequestCallBack<String> {
    final CrowdfundingActivity this$0;

    static {
        // Runs during class initialisation, before either native callback.
        fixHelper.fixfunc(new int[]{13418, 13419});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CrowdfundingActivity$5(CrowdfundingActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Both outcomes are native.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> response);

    @Override
    public native void onFailure(HttpException error, String msg);
}
