/*
 * Dial button of the call dialog on ShopDetailsActivity.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class ShopDetailsActivity$1 implements View.OnClickListener
{
    final ShopDetailsActivity this$0;
    final AlertDialog val$alertDialog;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12423, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopDetailsActivity$1(ShopDetailsActivity this$0, AlertDialog dialog) {
        this.this$0 = this$0;
        val$alertDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        val$alertDialog.dismiss();
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // The number is the tel field, which stays empty until the detail reply fills it.
        this$0.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ShopDetailsActivity.access$200(this$0))));
    }
}
