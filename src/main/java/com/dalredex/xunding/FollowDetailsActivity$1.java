/*
 * Click handler for the back layout set up in initViews; a click finishes the owning
 * FollowDetailsActivity, which closes the task details screen.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class FollowDetailsActivity$1 implements View.OnClickListener {
    final FollowDetailsActivity this$0;

    FollowDetailsActivity$1(FollowDetailsActivity followDetailsActivity) {
        this.this$0 = followDetailsActivity;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        // Nothing is saved first, so any text typed into the account dialog is lost when the
        // screen closes.
        this$0.finish();
    }

    static {
        fixHelper.fixfunc(new int[]{27648, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
