/*
 * Click listener holding MainActivity$24 and an AlertDialog from its constructor. Its onClick is
 * declared native, so the click has no Java body to follow.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class MainActivity$24$2 implements View.OnClickListener {
    /**
     * Dialog reference kept for the native onClick.
     */
    final AlertDialog val$alertDialog;

    final MainActivity$24 this$1;

    static {
        fixHelper.fixfunc(new int[]{31961, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$24$2(MainActivity$24 outer, AlertDialog alertDialog) {
        this.this$1 = outer;
        this.val$alertDialog = alertDialog;
    }

    @Override
    public native void onClick(View view);

}
