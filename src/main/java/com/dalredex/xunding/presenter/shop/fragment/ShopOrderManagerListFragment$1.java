/*
 * Listens for a network response on behalf of the order-list fragment, keeping the fragment given
 * to its constructor so the native onSuccess bodies can reach its state through the package's
 * access$ getters.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.MyOrderBean;
import com.dalredex.xunding.utils.NetUtils;

class ShopOrderManagerListFragment$1 implements NetUtils.IResponseListener {
    final ShopOrderManagerListFragment this$0;

    static {
        // Class initialization runs this before any constructor, so registration finishes before
        // an instance can call a native method.
        fixHelper.fixfunc(new int[]{19104, 19105});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    ShopOrderManagerListFragment$1(ShopOrderManagerListFragment this$0) {
        
        this.this$0 = this$0;
    }
    
    public native void onSuccess(MyOrderBean result);
    
    @Override
    public native void onSuccess(Object result);
}
