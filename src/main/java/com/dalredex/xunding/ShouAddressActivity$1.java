/*
 * Receives the province, city and district codes chosen in the location pop-up and writes them
 * into the activity's pid, cid and xid. Only the codes are stored here, and a non-empty xid is
 * what lets the save button go ahead.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.wedgit.LocationPopWindow;

class ShouAddressActivity$1 implements LocationPopWindow.LocationListenner {
    static {
        fixHelper.fixfunc(new int[]{29799, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShouAddressActivity$1(ShouAddressActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onSelect(String pCode, String cCode, String aCode) {
        ShouAddressActivity.access$002(this$0, pCode);
        ShouAddressActivity.access$102(this$0, cCode);
        ShouAddressActivity.access$202(this$0, aCode);
    }

    final ShouAddressActivity this$0;
}
