/*
 * Back-bar listener for Province5Activity that closes the picker without choosing a region. It
 * keeps only the activity reference.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class Province5ClickListener implements View.OnClickListener {
    final Province5Activity activity;

    static {
        fixHelper.fixfunc(new int[]{24242, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Province5ClickListener(Province5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Sets no result, so the opener gets none from this screen.
        activity.finish();
    }
}
