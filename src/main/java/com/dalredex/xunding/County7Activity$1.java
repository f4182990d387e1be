/*
 * Back-button listener for County7Activity: a click closes the region list.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class County7Activity$1 implements View.OnClickListener {
    final County7Activity this$0;

    static {
        fixHelper.fixfunc(new int[]{13323, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    County7Activity$1 (County7Activity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing without setResult leaves the opening screen with RESULT_CANCELED and no region
        // extras.
        this$0.finish();
    }
}
