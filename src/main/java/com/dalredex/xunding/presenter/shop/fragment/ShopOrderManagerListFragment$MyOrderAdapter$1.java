/*
 * Click listener tied to one row of the order adapter. It keeps the adapter, that row's order bean
 * and the row position, all fixed at construction, so the native onClick knows which order and
 * which list slot it concerns.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.MyOrderBean;

class ShopOrderManagerListFragment$MyOrderAdapter$1 implements android.view.View.OnClickListener {
    final MyOrderBean.DataBean val$orderBean;
    /**
     * Final, so the listener stays bound to the adapter it was built with even if the fragment
     * later builds a new adapter.
     */
    final ShopOrderManagerListFragment.MyOrderAdapter this$1;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{30872, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    ShopOrderManagerListFragment$MyOrderAdapter$1(ShopOrderManagerListFragment.MyOrderAdapter this$1, MyOrderBean.DataBean databean, int position) {
        
        this.this$1 = this$1;
        val$orderBean = databean;
        val$position = position;
    }
    
    @Override
    public native void onClick(View v);
}
