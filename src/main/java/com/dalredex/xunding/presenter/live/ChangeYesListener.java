/*
 * Click listener paired with one AlertDialog and its parent ChangeClickListener, whose outer field
 * leads on to the VideoActivity. Both fields are final and set only by the constructor. onClick is
 * native.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class ChangeYesListener implements View.OnClickListener {
    final AlertDialog alertDialog;
    final ChangeClickListener outer;

    static {
        fixHelper.fixfunc(new int[]{13964, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChangeYesListener(ChangeClickListener changeClickListener, AlertDialog alertDialog) {
        outer = changeClickListener;
        this.alertDialog = alertDialog;
    }

    @Override

    public native void onClick(View v);
}
