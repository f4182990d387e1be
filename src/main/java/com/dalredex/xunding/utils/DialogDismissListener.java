/*
 * Click listener that closes the AlertDialog it was built with; DownLoadUtil attaches it as the
 * cancel button of an optional update dialog.
 */
package com.dalredex.xunding.utils;

import android.view.View;

import com.dalredex.xunding.view.AlertDialog;

class DialogDismissListener implements View.OnClickListener {
    final DownLoadUtil downLoadUtil;
    final AlertDialog dialog;

    DialogDismissListener(DownLoadUtil downLoadUtil, AlertDialog dialog) {
        this.downLoadUtil = downLoadUtil;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
