/*
 * Click listener that holds the activity it was created for. Its onClick is declared native, so
 * what a click does is bound from native code at run time rather than written in this class.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class SellerAutherActivity$20 implements View.OnClickListener {
    final SellerAutherActivity this$0;

    SellerAutherActivity$20(SellerAutherActivity activity) {
        this.this$0 = activity;
    }

    @Override
    native public void onClick(View view);

    static {
        fixHelper.fixfunc(new int[]{30505, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
