/*
 * Response listener tied to FourthFragment: the @Override onSuccess(Object) is the interface
 * callback, and a second overload takes a NetUtils.BaseResponse. Both are native, and fixfunc
 * receives their ids at class load.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class FourthFragment$4 implements NetUtils.IResponseListener {
    final FourthFragment this$0;

    FourthFragment$4(FourthFragment fourthFragment) {
        this.this$0 = fourthFragment;
    }

    public native void onSuccess(NetUtils.BaseResponse response);
    static {
        fixHelper.fixfunc(new int[]{29020, 29021});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onSuccess(Object o);
}
