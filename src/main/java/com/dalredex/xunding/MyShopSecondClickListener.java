/*
 * Opens ShopUpdateActivity from the shop screen's update button; MyShopActivity refetches the shop
 * in onStart when that screen closes.
 */
package com.dalredex.xunding;

import android.content.Intent;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyShopSecondClickListener implements View.OnClickListener {
    final MyShopActivity activity;

    static {
        fixHelper.fixfunc(new int[]{29930, 1});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyShopSecondClickListener(MyShopActivity myshopactivity) {
        activity = myshopactivity;
    }

    @Override
    public void onClick(View view) {
        // 修改店铺
        activity.startActivity(new Intent(activity, ShopUpdateActivity.class));
    }
}
