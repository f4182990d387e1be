/*
 * Back-button handler for the order detail screen: a click finishes the OrderDetailsActivity
 * passed to the constructor, closing it.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class OrderDetailsClickListener1 implements View.OnClickListener {
    final  OrderDetailsActivity activity ;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{28301, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

OrderDetailsClickListener1( OrderDetailsActivity activity){
    this.activity=activity;
}
        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
