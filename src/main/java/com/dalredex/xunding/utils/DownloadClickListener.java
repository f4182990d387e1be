/*
 * Listener for the update dialog's positive button ("立即更新"). A click closes the prompt and then
 * hands the download URL to UpdateManager, which opens a progress dialog on the same Activity.
 */
package com.dalredex.xunding.utils;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class DownloadClickListener implements View.OnClickListener {
    final UpdateManager updateManager;
    final AlertDialog dialog;
    final Activity context;
    final String url ;

    static {
        fixHelper.fixfunc(new int[]{25738, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DownloadClickListener(UpdateManager updateManager, AlertDialog dialog, Activity context, String url) {
        this.updateManager=updateManager;
        this.dialog=dialog;
        this.context=context;
        this.url=url;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first removes the update prompt before the progress dialog for url is
        // created, so the two dialogs are not stacked.
        dialog.dismiss();
        UpdateManager.openProgressbarDialog(updateManager, context, url);
    }
}
