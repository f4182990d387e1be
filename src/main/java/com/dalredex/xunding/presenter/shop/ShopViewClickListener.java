/*
 * Click listener holding a reference to MyShopSetActivity; its onClick is declared native, so its
 * behaviour is not given in Java.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShopViewClickListener implements View.OnClickListener {
    final MyShopSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13018, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopViewClickListener(MyShopSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
