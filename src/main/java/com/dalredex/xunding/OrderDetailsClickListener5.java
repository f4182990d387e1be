/*
 * Confirm button of the receipt dialog. A click dismisses the dialog and then starts the
 * confirm-receipt request on the activity through runShouhuo.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class OrderDetailsClickListener5 implements View.OnClickListener {
    final  OrderDetailsActivity activity ;
    final  AlertDialog alertDialog;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{28136, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

OrderDetailsClickListener5( OrderDetailsActivity activity, AlertDialog alertDialog){
    this.activity=activity;
    this.alertDialog=alertDialog;
}
        @Override
        public void onClick(View v) {
            // The dialog is closed before the request goes out. The reply is handled later by
            // OrderDetailsCallback6, not here.
            alertDialog.dismiss();
            OrderDetailsActivity.runShouhuo(activity);
        }
    }
