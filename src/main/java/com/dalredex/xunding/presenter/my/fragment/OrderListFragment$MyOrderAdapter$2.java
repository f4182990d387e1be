/*
 * Click listener for a row's delete button: it carries the row's order and its index in the
 * adapter's list and passes both to submitDelete, which asks the user to confirm first.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.MyOrderBean;

class OrderListFragment$MyOrderAdapter$2 implements View.OnClickListener {
    final OrderListFragment.MyOrderAdapter this$1;
    final MyOrderBean.DataBean val$orderBean;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{21337, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderListFragment$MyOrderAdapter$2(OrderListFragment.MyOrderAdapter myOrderAdapter, MyOrderBean.DataBean dataBean, int i) {
        this.this$1 = myOrderAdapter;
        this.val$orderBean = dataBean;
        this.val$position = i;
    }

    @Override
    public void onClick(View v) {
        // The index was fixed when getView built this row, and it is later used to remove that
        // entry once the server confirms the delete.
        this$1.submitDelete(val$orderBean.oid, val$position);
    }
}
