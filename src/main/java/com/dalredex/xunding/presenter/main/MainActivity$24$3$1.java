/*
 * Apply button of the no-shop dialog built in MainActivity$24$3. It dismisses that dialog and
 * starts SellerAutherActivity from MainActivity, reached through the this$2, this$1, this$0 chain.
 */
package com.dalredex.xunding.presenter.main;

import com.dalredex.xunding.presenter.shop.SellerAutherActivity;
import android.content.Intent;
import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class MainActivity$24$3$1 implements View.OnClickListener {
    final AlertDialog val$alertDialog;

    final MainActivity$24$3 this$2;

    static {
        fixHelper.fixfunc(new int[]{19701, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$24$3$1(MainActivity$24$3 outer, AlertDialog alertDialog) {
        this.this$2 = outer;
        this.val$alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        val$alertDialog.dismiss();
        // Dismissing first keeps the dialog from remaining over MainActivity when the user
        // returns.
        this$2.this$1.this$0.startActivity(new Intent(this$2.this$1.this$0, SellerAutherActivity.class));
    }

}
