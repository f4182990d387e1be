/*
 * Response listener whose this$2 holds an instance of the MyOrderAdapter$9 click listener, so the
 * native onSuccess bodies can reach that listener's dialog, order id, order bean and position. Of
 * the two overloads, the Object one implements the interface and the BaseMsgResonse one is the
 * typed form.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class ShopOrderManagerListFragment$MyOrderAdapter$9$1 implements NetUtils.IResponseListener {
    final ShopOrderManagerListFragment$MyOrderAdapter$9 this$2;

    static {
        fixHelper.fixfunc(new int[]{18139, 18140});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    ShopOrderManagerListFragment$MyOrderAdapter$9$1(ShopOrderManagerListFragment$MyOrderAdapter$9 this$2) {
        
        this.this$2 = this$2;
    }
    
    public native void onSuccess(NetUtils.BaseMsgResonse result);
    
    @Override
    public native void onSuccess(Object result);
}
