/*
 * Click listener for the update dialog's positive button; it holds the DownLoadUtil, the dialog,
 * the activity and the download URL that showUpdateDialog passes in.
 */
package com.dalredex.xunding.utils;

import android.app.Activity;
import android.view.View;

import com.dalredex.xunding.view.AlertDialog;

class DownloadStartListener implements View.OnClickListener {
    final DownLoadUtil downLoadUtil;
    final AlertDialog dialog;
    final Activity context;
    final String url;

    DownloadStartListener(DownLoadUtil downLoadUtil, AlertDialog dialog, Activity context, String url) {
        this.downLoadUtil = downLoadUtil;
        this.dialog = dialog;
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
    }
}
