/*
 * Back-button handler for the crowdfunding list screen: a click finishes the activity passed to
 * the constructor, returning to the previous screen.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyZhongchouActivityClickListener implements View.OnClickListener {
    final  MyZhongchouActivity activity ;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{21118, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

MyZhongchouActivityClickListener( MyZhongchouActivity activity){
    this.activity=activity;
}
        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
