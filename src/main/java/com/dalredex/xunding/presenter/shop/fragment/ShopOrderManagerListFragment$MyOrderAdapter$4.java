/*
 * Click listener that keeps the adapter and one row's order bean, fixed at construction; with no
 * position stored, it works from the bean alone rather than from the row index.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.MyOrderBean;

class ShopOrderManagerListFragment$MyOrderAdapter$4 implements android.view.View.OnClickListener {
    final MyOrderBean.DataBean val$orderBean;
    final ShopOrderManagerListFragment.MyOrderAdapter this$1;

    static {
        fixHelper.fixfunc(new int[]{30748, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    ShopOrderManagerListFragment$MyOrderAdapter$4(ShopOrderManagerListFragment.MyOrderAdapter this$1, MyOrderBean.DataBean databean) {
        
        this.this$1 = this$1;
        val$orderBean = databean;
    }
    
    @Override
    public native void onClick(View v);
}
