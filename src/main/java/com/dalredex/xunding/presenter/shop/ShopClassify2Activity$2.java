/*
 * Save button of the unsaved-changes dialog in ShopClassify2Activity.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class ShopClassify2Activity$2 implements View.OnClickListener
{
    final ShopClassify2Activity this$0;
    final AlertDialog val$alertDialog;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{31431, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopClassify2Activity$2(ShopClassify2Activity this$0, AlertDialog dialog) {
        this.this$0 = this$0;
        val$alertDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed first; then onBackShowInfo returns the current categories with
        // RESULT_OK and finishes the screen, so the caller receives the edits.
        val$alertDialog.dismiss();
        this$0.onBackShowInfo();
    }
}
