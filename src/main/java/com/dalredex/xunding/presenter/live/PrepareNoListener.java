/*
 * Click listener holding an AlertDialog and the PrepareRunnable that created it. Through the
 * runnable's outer field, the native onClick can reach the VideoActivity as well as the dialog.
 * fixHelper.fixfunc runs at class initialization.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class PrepareNoListener implements View.OnClickListener {
    final AlertDialog alertDialog;
    final PrepareRunnable outer;

    static {
        fixHelper.fixfunc(new int[]{16815, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PrepareNoListener(PrepareRunnable prepareRunnable, AlertDialog alertDialog) {
        outer = prepareRunnable;
        this.alertDialog = alertDialog;
    }

    @Override

    public native void onClick(View v);
}
