/*
 * Cancel button of the delete confirmation built in submitDelete. It closes the dialog without
 * sending the delete request, so the row is kept.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class ShopGoodManagerFragment$MyShangpinAdapter$14 implements View.OnClickListener {
    final ShopGoodManagerFragment.MyShangpinAdapter this$1;
    final AlertDialog val$alertDialog;

    static {
        fixHelper.fixfunc(new int[]{12938, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopGoodManagerFragment$MyShangpinAdapter$14(ShopGoodManagerFragment.MyShangpinAdapter adapter, AlertDialog dialog) {
        this.this$1 = adapter;
        val$alertDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the dialog is touched; the list and the adapter are left as they are.
        val$alertDialog.dismiss();
    }
}
