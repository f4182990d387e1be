/*
 * Cancel button of the payment-password dialog: it only dismisses the dialog held by the activity,
 * leaving the form, the price and the send flag as they were, so the user can press submit again.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShopPublicActivity$3 implements View.OnClickListener {
    final ShopPublicActivity this$0;

    ShopPublicActivity$3(ShopPublicActivity outer) {
        this.this$0 = outer;
    }

    static {
        fixHelper.fixfunc(new int[]{22103, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onClick(View v) {
        ShopPublicActivity.access$600(this$0).dismiss();
    }
}
