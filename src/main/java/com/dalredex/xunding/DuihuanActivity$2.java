/*
 * Cancel button handler of the payment password dialog; it only closes the dialog held by the
 * activity and sends nothing.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class DuihuanActivity$2 implements View.OnClickListener{
    // Field name is read by the native onClick.
      final DuihuanActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{13199, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DuihuanActivity$2(DuihuanActivity activity)  {
                this.this$0 = activity;
    }

    public void onClick(View v) {
        // access$200 returns the dialog field, which showPaypwdDialog assigns before the dialog is
        // shown and this button can be clicked.
        DuihuanActivity.access$200(this$0).dismiss();
    }
}
