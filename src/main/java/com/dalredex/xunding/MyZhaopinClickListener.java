/*
 * Closes the job posts screen when its back bar is tapped; MyZhaopinActivity attaches it in
 * onCreate.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyZhaopinClickListener implements View.OnClickListener {
    final MyZhaopinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{25038, 1});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyZhaopinClickListener(MyZhaopinActivity myzhaopinactivity) {
        activity = myzhaopinactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
