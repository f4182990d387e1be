/*
 * Back-bar listener for Province1Activity that closes the picker without choosing a region. It
 * holds only the activity reference.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class Province1ClickListener implements View.OnClickListener{
    final Province1Activity activity;

    static {
        fixHelper.fixfunc(new int[]{21920, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Province1ClickListener(Province1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing here sets no result, so the opener gets none from this screen.
        activity.finish();
    }
}
