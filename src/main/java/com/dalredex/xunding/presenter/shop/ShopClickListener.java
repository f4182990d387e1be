/*
 * Click listener holding a reference to MyShopSetActivity; its onClick is declared native, so its
 * behaviour is not given in Java.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShopClickListener implements View.OnClickListener {
    final MyShopSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12958, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopClickListener(MyShopSetActivity activity) {

        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
