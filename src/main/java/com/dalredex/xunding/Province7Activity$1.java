/*
 * Click listener for the back control of the Province7Activity region list; a click finishes that
 * activity and does nothing else, so the screen closes.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class Province7Activity$1 implements View.OnClickListener {
    final Province7Activity this$0;

    Province7Activity$1(Province7Activity this$0) {
        this.this$0 = this$0;
    }

    static {
        fixHelper.fixfunc(new int[]{27754, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void onClick(View view) {
        this$0.finish();
    }
}
