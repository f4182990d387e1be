/*
 * Click listener for a row's confirm button, which getView shows only for orders whose status is
 * "2"; it opens the detail screen for that row's order.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import com.dalredex.xunding.OrderDetailsActivity;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.MyOrderBean;

class OrderListFragment$MyOrderAdapter$3 implements View.OnClickListener {
    final OrderListFragment.MyOrderAdapter this$1;
    final MyOrderBean.DataBean val$orderBean;

    static {
        fixHelper.fixfunc(new int[]{21383, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderListFragment$MyOrderAdapter$3(OrderListFragment.MyOrderAdapter myOrderAdapter, MyOrderBean.DataBean dataBean) {
        this.this$1 = myOrderAdapter;
        this.val$orderBean = dataBean;
    }

    @Override
    public void onClick(View v) {
        // Starts the detail screen from the view's context with no request code, so unlike a tap
        // on the whole row, coming back from here does not reach the fragment's onActivityResult
        // refresh.
        v.getContext().startActivity(new Intent(v.getContext(), OrderDetailsActivity.class).putExtra("order", val$orderBean));
    }
}
