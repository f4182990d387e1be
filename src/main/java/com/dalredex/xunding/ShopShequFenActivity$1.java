/*
 * Back button handler for the category-tab screen: any click finishes the activity, and the
 * handler keeps no state beyond the outer activity it was built with.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShopShequFenActivity$1 implements View.OnClickListener {
    final ShopShequFenActivity this$0;

    ShopShequFenActivity$1(ShopShequFenActivity outer) {
        this.this$0 = outer;
    }

    static {
        fixHelper.fixfunc(new int[]{31173, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onClick(View v) {
        this$0.finish();
    }
}
