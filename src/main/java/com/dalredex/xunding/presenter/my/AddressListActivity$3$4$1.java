package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback for the request started from the $3$4 click. xUtils calls onSuccess with the
 * String response, or onFailure with the HttpException and message.
 */
class AddressListActivity$3$4$1 extends RequestCallBack<String> {

    final AddressListActivity$3$4 this$2;

    static {
        fixHelper.fixfunc(new int[]{17362, 17363});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddressListActivity$3$4$1(AddressListActivity$3$4 this$2) {

        this.this$2 = this$2;
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);


    @Override
    public native void onFailure(HttpException e, String s);

}
