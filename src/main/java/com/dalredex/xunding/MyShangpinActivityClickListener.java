/*
 * Closes the goods list screen when its back bar is tapped; MyShangpinActivity attaches it to that
 * bar in onCreate.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyShangpinActivityClickListener implements View.OnClickListener {
    final MyShangpinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{23611, 1});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyShangpinActivityClickListener(MyShangpinActivity myshangpinactivity) {
        activity = myshangpinactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
