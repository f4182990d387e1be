/*
 * Response listener nested in ShouAddressActivity$3. Through this$1 it reaches that callback's
 * captured lists, adapters and pop-up. Both of its onSuccess overloads are native, one taking
 * Object for the interface and one taking LocationBean.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.utils.NetUtils;

class ShouAddressActivity$3$1 implements NetUtils.IResponseListener {
    static {
        fixHelper.fixfunc(new int[]{14330, 14331});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShouAddressActivity$3$1(ShouAddressActivity$3 listener) {
        this.this$1 = listener;
    }

    public native void onSuccess(LocationBean result);

    @Override
    public native void onSuccess(Object result);

    final ShouAddressActivity$3 this$1;
}
