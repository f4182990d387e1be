/*
 * Click listener for the right-hand title view of ProvinceYunyingActivity; like the back control,
 * a click only finishes the activity, so both title controls close the list.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ProvinceYunyingActivity$2 implements View.OnClickListener {
    final ProvinceYunyingActivity this$0;

    ProvinceYunyingActivity$2(ProvinceYunyingActivity this$0) {
        this.this$0 = this$0;
    }

    static {
        fixHelper.fixfunc(new int[]{13027, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void onClick(View view) {
        this$0.finish();
    }
}
