package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * Handles the confirm button of that dialog; the text is read from et when it is clicked.
 */
class ConfirmClickListener implements View.OnClickListener {
    final ActionClickListener actionListener;
    /**
     * Read at click time, not when the listener is made.
     */
    final EditText et;

    static {
        fixHelper.fixfunc(new int[]{18717, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConfirmClickListener(ActionClickListener actionListener, EditText et) {
        this.actionListener = actionListener;
        this.et = et;
    }

    @Override
    public native void onClick(View view);
}
