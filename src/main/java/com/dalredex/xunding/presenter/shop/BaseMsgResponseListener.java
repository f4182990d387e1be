package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Network callback for NetUtils.BaseMsgResonse results. Only the Object overload implements the
 * interface; the typed overload is separate.
 */
class BaseMsgResponseListener implements NetUtils.IResponseListener {
    final MyShopSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19671, 19672});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BaseMsgResponseListener(MyShopSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(Object object);

    public native void onSuccess(NetUtils.BaseMsgResonse result);
}
