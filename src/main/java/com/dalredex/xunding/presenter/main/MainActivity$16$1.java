package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.live.LivePlayActivity;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Response listener nested in MainActivity$16. It gets a LivePushBean through the typed overload,
 * beside the interface's Object one.
 */
class MainActivity$16$1 implements NetUtils.IResponseListener {
    final MainActivity$16 this$1;

    static {
        fixHelper.fixfunc(new int[]{15002, 15003});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$16$1(MainActivity$16 outer) {
        this.this$1 = outer;
    }

    public native void onSuccess(LivePlayActivity.LivePushBean livePushBean);

    @Override
    public native void onSuccess(Object response);

}
