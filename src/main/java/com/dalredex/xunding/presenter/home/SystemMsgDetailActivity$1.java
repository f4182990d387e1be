/*
 * Click listener that finishes the SystemMsgDetailActivity it was created with; that screen
 * attaches it to its back icon.
 */
package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class SystemMsgDetailActivity$1 implements View.OnClickListener {
    /**
     * The screen this listener closes, fixed when the listener is created.
     */
    final SystemMsgDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{25482, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SystemMsgDetailActivity$1(SystemMsgDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
