/*
 * Click listener that keeps the UpdateManager it was built with; its onClick is declared native,
 * so what a click does is not expressed in Java.
 */
package com.dalredex.xunding.utils;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CancelClickListener implements View.OnClickListener {
    final UpdateManager updateManager;

    static {
        fixHelper.fixfunc(new int[]{25803, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CancelClickListener(UpdateManager updateManager) {
        this.updateManager=updateManager;
    }
    @Override
    public native void onClick(View v);
}
