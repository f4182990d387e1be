/*
 * Back-button listener for QuanziHomeActivity. It keeps the activity passed to its constructor and
 * closes that activity with finish() when clicked.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class QuanziHomeActivity$1 implements View.OnClickListener {
    final QuanziHomeActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{23256, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuanziHomeActivity$1(QuanziHomeActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        this$0.finish();
    }
}
