package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * xUtils request callback for this activity. onFailure gets the HttpException and message, and
 * onSuccess gets the response with a String body.
 */
class AddressListActivity$5 extends RequestCallBack<String> {

    final AddressListActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{30756, 30757});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddressListActivity$5(AddressListActivity this$0) {

        this.this$0 = this$0;
    }

    @Override
    public native void onFailure(HttpException error, String msg);

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

}
