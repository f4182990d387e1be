/*
 * Click listener built for one order row, holding the adapter and that row's order bean.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.MyOrderBean;

class OrderListFragment$MyOrderAdapter$1 implements View.OnClickListener {
    final OrderListFragment.MyOrderAdapter this$1;
    final MyOrderBean.DataBean val$orderBean;

    static {
        fixHelper.fixfunc(new int[]{21307, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderListFragment$MyOrderAdapter$1(OrderListFragment.MyOrderAdapter myOrderAdapter, MyOrderBean.DataBean dataBean) {
        this.this$1 = myOrderAdapter;
        this.val$orderBean = dataBean;
    }

    /**
     * Declared native, so no Java body runs here; the only state it can reach is the adapter and
     * the order captured in the constructor.
     */
    @Override
    public native void onClick(View v);
}
