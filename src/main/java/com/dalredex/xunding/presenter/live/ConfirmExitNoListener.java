/*
 * Click listener that stores an AlertDialog and the ConfirmExitRunnable it belongs to. Its native
 * onClick can reach the dialog and, through the runnable's outer field, the VideoActivity. Both
 * fields are final, and fixHelper.fixfunc runs at class initialization.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class ConfirmExitNoListener implements View.OnClickListener {
    final AlertDialog alertDialog;
    final ConfirmExitRunnable outer;

    static {
        fixHelper.fixfunc(new int[]{29119, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConfirmExitNoListener(ConfirmExitRunnable confirmExitRunnable, AlertDialog alertDialog) {
        outer = confirmExitRunnable;
        this.alertDialog = alertDialog;
    }

    @Override

    public native void onClick(View v);
}
