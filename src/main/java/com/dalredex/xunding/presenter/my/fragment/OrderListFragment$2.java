package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.MyOrderBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Network callback for loading the order list, tied to the fragment that asked for it.
 */
class OrderListFragment$2 implements NetUtils.IResponseListener {
    final OrderListFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{22233, 22234});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderListFragment$2(OrderListFragment orderListFragment) {
        this.this$0 = orderListFragment;
    }

    /**
     * Typed overload taking the parsed order response; the Object form is the interface method.
     */
    public native void onSuccess(MyOrderBean response);

    @Override
    public native void onSuccess(Object response);
}
