/*
 * Listens for a click on the life page's back bar and closes that activity by calling finish on
 * the stored reference.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class LifeIndexActivity$1 implements View.OnClickListener {
    final LifeIndexActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{22951, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LifeIndexActivity$1(LifeIndexActivity pActivity) {
        this.this$0 = pActivity;
    }

    @Override
    public void onClick(View v) {
        this$0.finish();
    }
}
