/*
 * Back-bar listener for Province3Activity that closes the picker without choosing anything. It
 * stores only the activity reference.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class Province3ClickListener implements View.OnClickListener{
    final Province3Activity activity;

    static {
        fixHelper.fixfunc(new int[]{23800, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Province3ClickListener(Province3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No result is set here, so the opener gets none from this screen.
        activity.finish();
    }
}
