/*
 * NetUtils response listener holding one VideoActivity. Both onSuccess overloads are native. Only
 * the Object one carries @Override, so calls made through IResponseListener land on that overload,
 * not the BaseMsgResonse one.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class NetResponseListener implements NetUtils.IResponseListener {
    final VideoActivity outer;

    static {
        fixHelper.fixfunc(new int[]{15388, 15389});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    NetResponseListener(VideoActivity activity) {
        outer = activity;
    }

    @Override

    public native void onSuccess(Object o);

    public native void onSuccess(NetUtils.BaseMsgResonse baseMsgResonse);
}
