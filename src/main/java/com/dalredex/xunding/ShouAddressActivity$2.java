/*
 * Response listener for a location lookup. It holds the activity, a list and a
 * SimpleAddressAdapter as fields. Both onSuccess overloads are native: the Object one implements
 * NetUtils.IResponseListener, and the other takes a typed LocationBean.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.presenter.shop.adapter.SimpleAddressAdapter;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

class ShouAddressActivity$2 implements NetUtils.IResponseListener {
    static {
        fixHelper.fixfunc(new int[]{29833, 29834});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShouAddressActivity$2(ShouAddressActivity activity, List list, SimpleAddressAdapter adapter) {
        this.this$0 = activity;
        this.val$mpList = list;
        this.val$padapter = adapter;
    }

    public native void onSuccess(LocationBean result);

    @Override
    public native void onSuccess(Object result);

    final ShouAddressActivity this$0;
    final List val$mpList;
    final SimpleAddressAdapter val$padapter;
}
