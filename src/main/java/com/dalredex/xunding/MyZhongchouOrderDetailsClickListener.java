/*
 * Back-button handler for the crowdfunding detail screen: a click finishes the
 * MyZhongchouOrderDetailsActivity passed to the constructor, closing the detail view.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyZhongchouOrderDetailsClickListener implements View.OnClickListener {
    final   MyZhongchouOrderDetailsActivity activity ;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{29654, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

MyZhongchouOrderDetailsClickListener( MyZhongchouOrderDetailsActivity activity){
    this.activity=activity;
}
        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
