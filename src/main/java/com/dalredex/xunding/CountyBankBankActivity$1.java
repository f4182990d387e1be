/*
 * Back-button listener for CountyBankBankActivity: a click closes the region list.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CountyBankBankActivity$1 implements View.OnClickListener {
    final CountyBankBankActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{20389, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CountyBankBankActivity$1 (CountyBankBankActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing without setResult leaves the opening screen with RESULT_CANCELED and no region
        // extras.
        this$0.finish();
    }
}
