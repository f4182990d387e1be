/*
 * Back-bar listener for Province4Activity that closes the picker without a selection. It holds
 * just the activity reference.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class Province4ClickListener implements View.OnClickListener{
    final Province4Activity activity;

    static {
        fixHelper.fixfunc(new int[]{14384, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Province4ClickListener(Province4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishes without setting a result, so the opener receives none from this screen.
        activity.finish();
    }
}
