/*
 * Request callback tied to a UserInfoActivity through this$0. Its onSuccess and onFailure are both
 * declared native, so whatever runs when a request finishes or fails is in native code and not in
 * these Java bodies.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class UserInfoActivity$10 extends RequestCallBack<String> {

    static {
        fixHelper.fixfunc(new int[]{20656, 20657});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseinfo);

    @Override
    public native void onFailure(HttpException error, String msg);

    final UserInfoActivity this$0;

    UserInfoActivity$10(UserInfoActivity userinfoactivity) {
        this$0 = userinfoactivity;
    }
}
