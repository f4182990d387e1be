/*
 * A click listener that stores an OrderActivity for its native onClick, which has no Java body.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class OrderClickListener implements View.OnClickListener {
    final  OrderActivity activity ;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{16680, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

OrderClickListener( OrderActivity activity){
    this.activity=activity;
}
        @Override
        public native void onClick(View v);
    }
