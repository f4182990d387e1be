/*
 * Closes the shop screen when its back bar is tapped; MyShopActivity attaches it in onCreate.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyShopClickListener implements View.OnClickListener {
    final MyShopActivity activity;

    static {
        fixHelper.fixfunc(new int[]{30496, 1});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyShopClickListener(MyShopActivity myshopactivity) {
        activity = myshopactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
