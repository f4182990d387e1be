package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class TixianActivity$4 implements View.OnClickListener {
    final TixianActivity this$0;

    // Binds the native method bodies of this class.
    static {
        // Binds the native onClick before the first click is delivered.
        fixHelper.fixfunc(new int[]{26446, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Holds the owning activity for use in the native click body.
     */
    TixianActivity$4(TixianActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        TixianActivity.access$1000(this$0).dismiss();
    }
}
