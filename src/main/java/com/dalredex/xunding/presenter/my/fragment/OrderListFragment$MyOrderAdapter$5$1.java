/*
 * Handles the server's reply to a delete request sent from the delete dialog: it shows the
 * server's message and, on success, removes the row from the list.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;
import com.dalredex.xunding.MyApplication;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class OrderListFragment$MyOrderAdapter$5$1 implements NetUtils.IResponseListener {
    final OrderListFragment$MyOrderAdapter$5 this$2;

    static {
        fixHelper.fixfunc(new int[]{27611, 27612});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderListFragment$MyOrderAdapter$5$1(OrderListFragment$MyOrderAdapter$5 deleteClickListener) {
        this.this$2 = deleteClickListener;
    }

    public void onSuccess(NetUtils.BaseMsgResonse response) {
        OrderListFragment.MyOrderAdapter adapter = this$2.this$1;
        // The toast shows for success and failure alike, using the application context so it does
        // not depend on the row's view.
        Toast.makeText(MyApplication.applicationContext, NetUtils.parseReason(response), Toast.LENGTH_SHORT).show();
        if (response.getCode() == NetUtils.SUCCES_CODE) {
            // Removes the entry at the index captured in getView and then redraws; when the code
            // is not a success, the list is left unchanged.
            adapter.data.remove(this$2.val$position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(Object response) {
        // NetUtils delivers the reply untyped; the cast matches the BaseMsgResonse class named in
        // the delete request.
        onSuccess((NetUtils.BaseMsgResonse) response);
    }
}
