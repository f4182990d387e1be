/*
 * Back-button listener for CrowdfundingWebviewActivity that closes the page.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CrowdfundingWebviewActivity$1 implements View.OnClickListener {
    final CrowdfundingWebviewActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{28618, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CrowdfundingWebviewActivity$1 (CrowdfundingWebviewActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        // The caller started this page with startActivity, so no result is set.
        this$0.finish();
    }
}
