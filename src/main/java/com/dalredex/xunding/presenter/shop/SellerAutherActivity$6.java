/*
 * Click listener for a dialog button that keeps both the activity and the dialog it belongs to.
 * Its onClick is declared native, so the response to a click is bound from native code at run
 * time.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class SellerAutherActivity$6 implements View.OnClickListener {
    final SellerAutherActivity this$0;
    final AlertDialog val$alertDialog;

    SellerAutherActivity$6(SellerAutherActivity activity, AlertDialog alertDialog) {
        this.this$0 = activity;
        this.val$alertDialog = alertDialog;
    }

    @Override
    native public void onClick(View view);

    static {
        fixHelper.fixfunc(new int[]{15451, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
