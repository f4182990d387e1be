/*
 * Negative button of the share dialog: it only dismisses the dialog passed in, so nothing is
 * shared and the goods list stays as it was.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class ShopShequNewActivity$3 implements DialogInterface.OnClickListener {
    final ShopShequNewActivity this$0;

    ShopShequNewActivity$3(ShopShequNewActivity outer) {
        this.this$0 = outer;
    }

    static {
        fixHelper.fixfunc(new int[]{29141, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
