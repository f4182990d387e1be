/*
 * Positive-button handler of the host's end-live dialog from exitLive. It closes the dialog and
 * then calls access$400, which stops the pusher, sends the host-out message over the socket and
 * shows the finish page.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class ConfirmClickListener12 implements View.OnClickListener {
    final LiveConvertFragment fragment;
    final AlertDialog alertDialog;

    static {
        fixHelper.fixfunc(new int[]{14908, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConfirmClickListener12(LiveConvertFragment liveConvertFragment, AlertDialog alertDialog) {
        this.fragment = liveConvertFragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before the end sequence starts, so it is gone by the time the
        // finish fragment is put into the packet area.
        alertDialog.dismiss();
        LiveConvertFragment.access$400(fragment);
    }
}
