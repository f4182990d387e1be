/*
 * Back-button handler for the red packet screen: a click finishes the PasswordRedActivity passed
 * to the constructor, closing the screen.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class PasswordRedClickListener implements View.OnClickListener {
    final   PasswordRedActivity activity ;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{20100, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

PasswordRedClickListener( PasswordRedActivity activity){
    this.activity=activity;
}
        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
