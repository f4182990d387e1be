/*
 * Back-button click handler for the scan screen. It keeps the CaptureActivity it was made for and
 * closes it with finish when clicked.
 */
package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CaptureActivity$1 implements View.OnClickListener {
    final CaptureActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{26118, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CaptureActivity$1(CaptureActivity captureActivity) {
        this$0 = captureActivity;
    }

    @Override public void onClick(View view) {
        this$0.finish();
    }
}
