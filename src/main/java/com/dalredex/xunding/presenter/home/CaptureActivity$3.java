/*
 * Cancel handler for the camera error dialog. Cancelling the dialog finishes the held
 * CaptureActivity too, the same result as pressing the positive button.
 */
package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class CaptureActivity$3 implements DialogInterface.OnCancelListener {
    final CaptureActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{26459, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CaptureActivity$3(CaptureActivity captureActivity) {
        this$0 = captureActivity;
    }

    @Override public void onCancel(DialogInterface dialogInterface) {
        this$0.finish();
    }
}
