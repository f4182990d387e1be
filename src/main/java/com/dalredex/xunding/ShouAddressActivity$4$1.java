/*
 * Response listener nested in ShouAddressActivity$4. Through this$1 it reaches that callback's
 * area list, adapter and pop-up. Both of its onSuccess overloads are native, one taking Object for
 * the interface and one taking LocationBean.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.utils.NetUtils;

class ShouAddressActivity$4$1 implements NetUtils.IResponseListener {
    static {
        fixHelper.fixfunc(new int[]{15791, 15792});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShouAddressActivity$4$1(ShouAddressActivity$4 listener) {
        this.this$1 = listener;
    }

    public native void onSuccess(LocationBean result);

    @Override
    public native void onSuccess(Object result);

    final ShouAddressActivity$4 this$1;
}
