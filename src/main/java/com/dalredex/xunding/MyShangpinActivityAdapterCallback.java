/*
 * Lets the goods adapter open the order screen for a goods id it reports, through the activity's
 * startActivityForResult, so the list reloads once that screen closes.
 */
package com.dalredex.xunding;

import android.content.Intent;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.MyShangpinAdapter;

class MyShangpinActivityAdapterCallback implements MyShangpinAdapter.ICallback {
    final MyShangpinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{23575, 1});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyShangpinActivityAdapterCallback(MyShangpinActivity myshangpinactivity) {
        activity = myshangpinactivity;
    }

    @Override
    public void onAlter(String s) {
        // 修改订单状态：到订单页发货
        Intent intent = new Intent(activity, MyShangpinDetailsActivity.class);
        // Uses the same "id" key that MyShangpinDetailsActivity reads in onCreate.
        intent.putExtra("id", s);
        activity.startActivityForResult(intent, 1);
    }
}
