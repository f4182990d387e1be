/*
 * Response listener for the set-default request. It toasts the parsed reason and, on the success
 * code, calls the activity's onStart to fetch the list again.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class AddressListActivity$4 implements NetUtils.IResponseListener {

    final AddressListActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{30870, 30871});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddressListActivity$4(AddressListActivity this$0) {

        this.this$0 = this$0;
    }

    public void onSuccess(NetUtils.BaseMsgResonse data) {
        Toast.makeText(this$0, NetUtils.parseReason(data), Toast.LENGTH_SHORT).show();
        if (data.getCode() == NetUtils.SUCCES_CODE) {
            // Calling onStart directly sends the address-list POST again so the new default shows;
            // it also runs super.onStart outside the normal lifecycle.
            this$0.onStart();
        }
    }

    @Override
    public void onSuccess(Object data) {
        // NetUtils passes an Object; the cast holds because setAddressDefault requests
        // BaseMsgResonse.class.
        onSuccess((NetUtils.BaseMsgResonse) data);
    }

}
