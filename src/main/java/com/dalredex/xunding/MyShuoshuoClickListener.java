/*
 * Closes the posts screen when its back bar is tapped; MyShuoshuoActivity attaches it in onCreate.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyShuoshuoClickListener implements View.OnClickListener {
    final MyShuoshuoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{30765, 1});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyShuoshuoClickListener(MyShuoshuoActivity myshuoshuoactivity) {
        activity = myshuoshuoactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
