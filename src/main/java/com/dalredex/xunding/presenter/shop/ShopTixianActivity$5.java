/*
 * Cancel-button handler of the password dialog. It dismisses the dialog currently held in the
 * activity's dialog field, which is the one from the latest showPaypwdDialog call.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShopTixianActivity$5 implements View.OnClickListener {
    final ShopTixianActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14843, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopTixianActivity$5(ShopTixianActivity shopTixianActivity) {
        this.this$0 = shopTixianActivity;
    }

    @Override
    public void onClick(View view) {
        // No request is sent and the entered amount stays in the field, so submit can be tapped
        // again.
        ShopTixianActivity.access$1100(this$0).dismiss();
    }
}
