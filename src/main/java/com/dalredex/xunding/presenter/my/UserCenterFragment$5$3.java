/*
 * Positive button of the pending-review dialog in UserCenterFragment$5, used as an
 * acknowledgement; it only dismisses the captured AlertDialog and starts nothing, so the user
 * stays on the user center page.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class UserCenterFragment$5$3 implements View.OnClickListener {
    final /* synthetic */ UserCenterFragment$5 this$1;
    final /* synthetic */ AlertDialog val$alertDialog;

    static {
        fixHelper.fixfunc(new int[]{15558, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserCenterFragment$5$3(UserCenterFragment$5 userCenterFragment$5, AlertDialog alertDialog) {
        this.this$1 = userCenterFragment$5;
        this.val$alertDialog = alertDialog;
    }

    public void onClick(View view) {
        val$alertDialog.dismiss();
    }
}
