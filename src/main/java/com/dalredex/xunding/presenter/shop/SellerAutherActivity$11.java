/*
 * Click handler for the online-purchase icon. It passes ivCanNetBuy back into setBuyType, which
 * turns it into buy type 1 and updates the selected state of both icons.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class SellerAutherActivity$11 implements View.OnClickListener {
    final SellerAutherActivity this$0;

    SellerAutherActivity$11(SellerAutherActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        // This handler is attached in initListener in place of the shared onClick, which handles
        // only the in-store icon.
        this$0.setBuyType(SellerAutherActivity.access$500(this$0));
    }

    static {
        fixHelper.fixfunc(new int[]{31838, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
