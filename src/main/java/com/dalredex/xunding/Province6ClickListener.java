/*
 * Back-bar listener for Province6Activity that closes the picker without a selection. Its only
 * state is the activity reference.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class Province6ClickListener implements View.OnClickListener{
    final Province6Activity activity;

    static {
        fixHelper.fixfunc(new int[]{31842, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Province6ClickListener(Province6Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No result is set, so the opener receives none from this screen.
        activity.finish();
    }
}
