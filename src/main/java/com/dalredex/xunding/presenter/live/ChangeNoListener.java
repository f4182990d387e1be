/*
 * Click listener that keeps an AlertDialog and the ChangeClickListener that built it. Its native
 * onClick can reach the dialog directly and, through that listener's outer field, the
 * VideoActivity. fixHelper.fixfunc runs when the class initializes.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class ChangeNoListener implements View.OnClickListener {
    final AlertDialog alertDialog;
    final ChangeClickListener outer;

    static {
        fixHelper.fixfunc(new int[]{14047, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChangeNoListener(ChangeClickListener changeClickListener, AlertDialog alertDialog) {
        outer = changeClickListener;
        this.alertDialog = alertDialog;
    }

    @Override

    public native void onClick(View v);
}
