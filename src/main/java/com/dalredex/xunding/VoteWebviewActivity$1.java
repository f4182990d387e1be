/*
 * Back-row handler for VoteWebviewActivity that finishes the activity, returning to the screen
 * that opened the vote page.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class VoteWebviewActivity$1 implements View.OnClickListener {
    final VoteWebviewActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{18757, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onClick(View view) {
        this$0.finish();
    }

    VoteWebviewActivity$1(VoteWebviewActivity votewebviewactivity) {
        this$0 = votewebviewactivity;
    }
}
