/*
 * Positive-button handler for the camera error dialog. Pressing it finishes the held
 * CaptureActivity, so the scan screen closes rather than staying open without a camera.
 */
package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class CaptureActivity$2 implements DialogInterface.OnClickListener {
    final CaptureActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{26492, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CaptureActivity$2(CaptureActivity captureActivity) {
        this$0 = captureActivity;
    }

    @Override public void onClick(DialogInterface dialogInterface, int i) {
        this$0.finish();
    }
}
