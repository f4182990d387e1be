/*
 * Cancel button of the confirm-receipt dialog. A click only dismisses the dialog passed to the
 * constructor, so no request is sent and the order is left unchanged.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class OrderDetailsClickListener4 implements View.OnClickListener {
    final  OrderDetailsActivity activity ;
    final  AlertDialog alertDialog;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{28271, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

OrderDetailsClickListener4( OrderDetailsActivity activity, AlertDialog alertDialog){
    this.activity=activity;
    this.alertDialog=alertDialog;
}
        @Override
        public void onClick(View v) {
            alertDialog.dismiss();
        }
    }
