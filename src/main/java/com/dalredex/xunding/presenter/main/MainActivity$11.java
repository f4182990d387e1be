/*
 * Click listener that keeps the owning MainActivity and an AlertDialog handed to its constructor.
 * Its onClick is declared native, so no Java body shows what a click does.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class MainActivity$11 implements View.OnClickListener {

    final MainActivity this$0;
    /**
     * Dialog captured at construction for use by the native onClick.
     */
    final AlertDialog val$userCountDialog;

    static {
        fixHelper.fixfunc(new int[]{27210, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$11(MainActivity outer, AlertDialog userCountDialog) {
        this.this$0 = outer;
        this.val$userCountDialog = userCountDialog;
    }

    @Override
    public native void onClick(View view);
}
