/*
 * Back-button click listener for ShopUpdateActivity: a click finishes the activity it was built
 * with, with no prompt, so any edits still in the form are never sent.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShopUpdateActivity$1 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{24671, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopUpdateActivity$1(ShopUpdateActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        this$0.finish();
    }

    final ShopUpdateActivity this$0;
}
