/*
 * Picture-selection callback tied to MyShopSetActivity; its onSuccess is declared native, so what
 * it does with the picked path is not given in Java.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.PictureSelectManager;

class ThumbSelectCallback implements PictureSelectManager.ICallback {
    final MyShopSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19715, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ThumbSelectCallback(MyShopSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(String photoPath);
}
