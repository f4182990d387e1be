/*
 * Click listener that finishes the City8Activity it holds; onCreate attaches it to the
 * ll_base_back view.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class City8Activity$1 implements View.OnClickListener {
    final City8Activity this$0;
    static {
        fixHelper.fixfunc(new int[]{14414, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    City8Activity$1(City8Activity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        // No result is set first, so a caller that started this screen for a result gets
        // RESULT_CANCELED.
        this$0.finish();
    }
}
