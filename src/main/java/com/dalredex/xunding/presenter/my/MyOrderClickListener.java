/*
 * Back-button handler for MyOrderActivity: each click it receives finishes that activity, closing
 * the order screen.
 */
package com.dalredex.xunding.presenter.my;

import android.view.View;

class MyOrderClickListener implements View.OnClickListener {
    final MyOrderActivity activity;

    MyOrderClickListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
