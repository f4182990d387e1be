/*
 * Back-button handler for MyPublishShopActivity; every click finishes that activity and returns to
 * the previous screen.
 */
package com.dalredex.xunding.presenter.my;

import android.view.View;

class MyPublishShopClickListener implements View.OnClickListener {
    final MyPublishShopActivity activity;

    MyPublishShopClickListener(MyPublishShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
