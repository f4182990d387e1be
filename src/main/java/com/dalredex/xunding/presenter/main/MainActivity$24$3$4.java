/*
 * Shop-settings button shown when MainActivity$24$3 finds state "2". It dismisses the dialog and
 * opens MyShopSetActivity from MainActivity, reached through the nested this$2.this$1.this$0
 * references.
 */
package com.dalredex.xunding.presenter.main;

import com.dalredex.xunding.presenter.shop.MyShopSetActivity;
import android.content.Intent;
import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class MainActivity$24$3$4 implements View.OnClickListener {
    final AlertDialog val$alertDialog;
    final ShopStateBean.DataBean val$data;

    final MainActivity$24$3 this$2;

    static {
        fixHelper.fixfunc(new int[]{19845, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$24$3$4(MainActivity$24$3 outer, ShopStateBean.DataBean data, AlertDialog alertDialog) {
        this.this$2 = outer;
        this.val$data = data;
        this.val$alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        val$alertDialog.dismiss();
        this$2.this$1.this$0.startActivity(new Intent(this$2.this$1.this$0, MyShopSetActivity.class));
    }

}
