/*
 * Click listener that keeps the PublicOneActivityTemp it was created for in this$0. Its onClick is
 * declared native.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class PublicOneActivityTemp$4 implements View.OnClickListener {
    final PublicOneActivityTemp this$0;

    static {
        fixHelper.fixfunc(new int[]{13636, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PublicOneActivityTemp$4(PublicOneActivityTemp activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onClick(View view);
}
