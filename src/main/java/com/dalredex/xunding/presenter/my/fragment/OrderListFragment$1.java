package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Row click listener for the order list; it keeps the fragment it was built with.
 */
class OrderListFragment$1 implements AdapterView.OnItemClickListener {
    final OrderListFragment this$0;

    static {
        // Registers the native body of onItemClick when the class loads.
        fixHelper.fixfunc(new int[]{22169, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderListFragment$1(OrderListFragment orderListFragment) {
        this.this$0 = orderListFragment;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
