/*
 * Cancel button of the call dialog on ShopDetailsActivity: a tap only dismisses the dialog, dials
 * nothing and leaves the screen as it was.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class ShopDetailsActivity$2 implements View.OnClickListener
{
    final ShopDetailsActivity this$0;
    final AlertDialog val$alertDialog;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12354, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopDetailsActivity$2(ShopDetailsActivity this$0, AlertDialog dialog) {
        this.this$0 = this$0;
        val$alertDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        val$alertDialog.dismiss();
    }
}
