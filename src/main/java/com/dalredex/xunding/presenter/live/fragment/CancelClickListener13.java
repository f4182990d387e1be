/*
 * Negative-button handler for the end-live dialog that LiveConvertFragment.exitLive builds for the
 * host. Pressing it only closes the dialog, so the stream, socket room and timers stay as they
 * were.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class CancelClickListener13 implements View.OnClickListener {
    final LiveConvertFragment fragment;
    /**
     * The dialog this button belongs to, passed in by exitLive when the button is wired.
     */
    final AlertDialog alertDialog;

    static {
        fixHelper.fixfunc(new int[]{14841, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CancelClickListener13(LiveConvertFragment liveConvertFragment, AlertDialog alertDialog) {
        this.fragment = liveConvertFragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        alertDialog.dismiss();
    }
}
