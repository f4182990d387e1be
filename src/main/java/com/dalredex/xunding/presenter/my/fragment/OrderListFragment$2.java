/*
 * Handles the reply to obtainList: it stops the list's refresh and load-more spinners, then merges
 * a successful page into the fragment's shared list and hands that list to the adapter.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.MyOrderBean;
import com.dalredex.xunding.utils.NetUtils;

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

    public void onSuccess(MyOrderBean response) {
        OrderListFragment.access$000(this$0).stopRefresh();
        OrderListFragment.access$000(this$0).stopLoadMore();
        // A failed code or missing data leaves the current rows as they are; only the spinners are
        // stopped.
        if (response.getCode() != NetUtils.SUCCES_CODE || response.data == null) {
            return;
        }
        // Page 1 means a first load or a refresh, so old rows are dropped; page 2 and later are
        // appended after the rows already shown.
        if (this$0.page == 1) {
            this$0.lists.clear();
        }
        this$0.lists.addAll(response.data);
        OrderListFragment.access$100(this$0).changeData(this$0.lists);
    }

    /**
     * Entry point called by NetUtils; the cast matches MyOrderBean, the class obtainList asks
     * NetUtils to parse the reply into.
     */
    @Override
    public void onSuccess(Object response) {
        onSuccess((MyOrderBean) response);
    }
}
