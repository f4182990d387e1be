/*
 * Listener for the update dialog's negative button ("以后再说"). A click only closes the dialog passed
 * in at construction and starts no download.
 */
package com.dalredex.xunding.utils;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class DismissClickListener implements View.OnClickListener {
    final UpdateManager updateManager;
    final AlertDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{25786, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DismissClickListener(UpdateManager updateManager, AlertDialog dialog) {
        this.updateManager=updateManager;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the dialog is touched, so the update check simply ends here; a later updateApk call
        // builds a fresh dialog.
        dialog.dismiss();
    }
}
