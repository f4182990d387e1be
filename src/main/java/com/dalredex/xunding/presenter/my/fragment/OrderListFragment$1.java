/*
 * Opens the order detail screen when a row of the order list is tapped, passing that row's order
 * and asking for a result so the fragment can reload when the user comes back.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.content.Intent;
import com.dalredex.xunding.presenter.my.bean.MyOrderBean;
import com.dalredex.xunding.OrderDetailsActivity;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class OrderListFragment$1 implements AdapterView.OnItemClickListener {
    final OrderListFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{22169, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderListFragment$1(OrderListFragment orderListFragment) {
        this.this$0 = orderListFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第 0 行是列表头
        OrderListFragment.MyOrderAdapter adapter = OrderListFragment.access$100(this$0);
        // Position 0 is taken by the header, so order rows run from 1 to getCount(); with 3
        // orders, positions 1 to 3 pass and map to indexes 0 to 2, and any other position is
        // ignored.
        if (position < 1 || position > adapter.getCount()) {
            return;
        }
        Intent intent = new Intent(this$0.getActivity(), OrderDetailsActivity.class);
        intent.putExtra("order", (MyOrderBean.DataBean) adapter.getItem(position - 1));
        // The fragment's onActivityResult reloads from page 1 whatever the request code, so
        // changes made on the detail screen show up on return.
        this$0.startActivityForResult(intent, 1);
    }
}
