/*
 * Back-button listener for QuanziActivity. It closes the screen by calling finish() on the
 * activity's context field, read through access$000; onCreate sets that field to the activity
 * itself.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class QuanziActivity$1 implements View.OnClickListener {
    final QuanziActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{32953, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuanziActivity$1(QuanziActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        QuanziActivity.access$000(this$0).finish();
    }
}
