/*
 * Listener for the add-address button that opens ShouAddressActivity with a plain Intent and no
 * extras.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class AddressListActivity$2 implements View.OnClickListener {

    final AddressListActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{31296, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddressListActivity$2(AddressListActivity this$0) {

        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // Started without a request code; the list updates because onStart fetches the addresses
        // again when this screen comes back to the foreground.
        this$0.startActivity(new android.content.Intent(this$0, com.dalredex.xunding.ShouAddressActivity.class));
    }

}
