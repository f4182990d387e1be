/*
 * Click handler for the back area of the withdrawal screen: it keeps a reference to the owning
 * activity and closes it when the area is tapped.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class TixianActivity$1 implements View.OnClickListener {
    final TixianActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{26384, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TixianActivity$1(TixianActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // Closing here abandons any amount typed but not yet submitted.
        this$0.finish();
    }
}
