/*
 * Dialog key listener that keeps the BaseFragment passed to its constructor; onKey is declared
 * native, so which keys it handles is not expressed in Java.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;

import com.ali.fixHelper;

class BaseFragment$1 implements DialogInterface.OnKeyListener {
    final BaseFragment this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{27649, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BaseFragment$1(BaseFragment outer) {
        this.this$0 = outer;
    }

    /**
     * Under the DialogInterface.OnKeyListener contract, returning true marks the key event as
     * consumed by the dialog.
     */
    public native boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event);
}
