package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Listener that receives a ShopStateBean. It reaches the activity through this$1.this$0.
 */
class MainActivity$24$3 implements NetUtils.IResponseListener {
    final MainActivity$24 this$1;

    static {
        fixHelper.fixfunc(new int[]{31944, 31945});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$24$3(MainActivity$24 outer) {
        this.this$1 = outer;
    }

    public native void onSuccess(ShopStateBean bean);

    @Override
    public native void onSuccess(Object response);

}
