/*
 * Click listener holding the enclosing GiftFragment$2 request callback and an AlertDialog, both
 * passed to its constructor; onClick is native, so what a click does has no Java body here.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class GiftFragment$2$1 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{20331, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final /* synthetic */ GiftFragment$2 this$1;
    final /* synthetic */ AlertDialog val$alertDialog;

    GiftFragment$2$1(GiftFragment$2 callback, AlertDialog alertDialog) {
        this.this$1 = callback;
        this.val$alertDialog = alertDialog;
    }

    @Override
    public native void onClick(View v);
}
