/*
 * Click listener for one AlertDialog, paired with its PrepareRunnable. The runnable's outer field
 * links on to the VideoActivity, so the native onClick can reach the dialog, the runnable and the
 * activity.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class PrepareYesListener implements View.OnClickListener {
    final AlertDialog alertDialog;
    final PrepareRunnable outer;

    static {
        fixHelper.fixfunc(new int[]{16638, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PrepareYesListener(PrepareRunnable prepareRunnable, AlertDialog alertDialog) {
        outer = prepareRunnable;
        this.alertDialog = alertDialog;
    }

    @Override

    public native void onClick(View v);
}
