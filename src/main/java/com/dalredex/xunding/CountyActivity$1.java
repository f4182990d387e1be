/*
 * Back-button listener for CountyActivity: a click closes the region list.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CountyActivity$1 implements View.OnClickListener {
    final CountyActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{18489, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CountyActivity$1 (CountyActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing without setResult leaves the opening screen with RESULT_CANCELED and no region
        // extras.
        this$0.finish();
    }
}
