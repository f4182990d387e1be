/*
 * Click listener holding one AlertDialog and the ConfirmExitRunnable that created it, giving its
 * native onClick a path from the dialog to the runnable to the VideoActivity. The constructor is
 * the only place these final fields are set.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class ConfirmExitYesListener implements View.OnClickListener {
    final AlertDialog alertDialog;
    final ConfirmExitRunnable outer;

    static {
        fixHelper.fixfunc(new int[]{29097, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConfirmExitYesListener(ConfirmExitRunnable confirmExitRunnable, AlertDialog alertDialog) {
        outer = confirmExitRunnable;
        this.alertDialog = alertDialog;
    }

    @Override

    public native void onClick(View v);
}
