package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Network callback that fills the detail views through the activity's access$ methods.
 */
class CrowdfundingActivity$2 extends RequestCallBack<String> {
    final CrowdfundingActivity this$0;

    static {
        // Completes before either native callback can be entered.
        fixHelper.fixfunc(new int[]{12916, 12917});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CrowdfundingActivity$2(CrowdfundingActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Native. The url, share count and price can be set through access$1302, access$202 and
     * access$302.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> response);

    @Override
    public native void onFailure(HttpException error, String msg);
}
